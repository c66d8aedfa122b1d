/*
 * Stores a customer's loyalty account as a Room row in the customerAccount table, built directly
 * or from a CustomerAccountEntity.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.entity.CustomerAccountEntity

@Entity(tableName = "customerAccount")
data class CustomerAccount(
    val firstName: String,
    val lastName: String,
    val programType: String?,
    val points: Int?,
    val nights: Int?,
    val stays: Int?,
    val rewardsNumber: String?,
    val tier: String?,
    val tierExpirationDate: String,
    val frequentGuestNumber: String?,
    val frequentFlyerCode: String?,
    val memberType: String,
    @PrimaryKey(autoGenerate = true) var id: Int? = null

) {
    /**
     * Copies the entity fields in declaration order and leaves id null so Room generates it on
     * insert; entity memberType and tierExpirationDate must be non-null to fit these parameters.
     */
    constructor(entity: CustomerAccountEntity): this(
        entity.firstName,
        entity.lastName,
        entity.programType,
        entity.points,
        entity.nights,
        entity.stays,
        entity.rewardsNumber,
        entity.tier,
        entity.tierExpirationDate,
        entity.frequentGuestNumber,
        entity.frequentFlyerCode,
        entity.memberType

    )
}
