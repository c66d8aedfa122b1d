/*
 * Describes a loyalty customer profile that Room stores in its own table and that can be passed
 * around as Serializable. The secondary constructor builds one from a network response by copying
 * fields from its nested customer object, so a new instance carries no id until the database
 * assigns one.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.response.LoyaltyCustomerResponse

import java.io.Serializable
import java.util.Locale

const val LOYALTY_CUSTOMER_TABLE_NAME = "LoyaltyCustomers"

/**
 * The id is the only var and sits in the middle of the parameter list, so callers must use named
 * arguments; leaving it null lets Room generate the key on insert.
 */
@Entity(tableName = LOYALTY_CUSTOMER_TABLE_NAME)
data class LoyaltyCustomer(
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val title: Gender?,
    val address: String,
    val address2: String?,
    val postalCode: String,
    val city: String,
    val phone: String,
    val tier: String?,
    val point: Int?,
    val rewardsNumber: String,
    val frequentGuestNumber: String,
    val languageCode: String,
    val state: String?,
    val programType: String?,
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    val marketingEmailsConsent: Boolean,
    val memberType: String,
    val memberId: Int,
    val isProfileCompleted: Boolean,
    val isTravelAgent: Boolean,
    val iata: String?,
    val isHasFNBOCard: Boolean
) : Serializable {
    /**
     * Copies each field one to one with two exceptions: point takes the response's points, and a
     * missing languageCode falls back to the device locale's language, for example "en" on an
     * English-language device.
     */
    constructor(entity: LoyaltyCustomerResponse) : this(
        firstName = entity.customer.firstName,
        lastName = entity.customer.lastName,
        address = entity.customer.address,
        address2 = entity.customer.address2,
        city = entity.customer.city,
        postalCode = entity.customer.postalCode,
        phone = entity.customer.phone,
        email = entity.customer.email,
        tier = entity.customer.tier,
        point = entity.customer.points,
        rewardsNumber = entity.customer.rewardsNumber,
        title = entity.customer.title,
        countryCode = entity.customer.countryCode,
        frequentGuestNumber = entity.customer.frequentGuestNumber,
        languageCode = entity.customer.languageCode ?: Locale.getDefault().language,
        state = entity.customer.state,
        programType = entity.customer.programType,
        marketingEmailsConsent = entity.customer.marketingEmailsConsent,
        memberType = entity.customer.memberType,
        memberId = entity.customer.memberId,
        isProfileCompleted = entity.customer.isProfileCompleted,
        isTravelAgent = entity.customer.isTravelAgent,
        iata = entity.customer.iata,
        isHasFNBOCard = entity.customer.isHasFNBOCard
    )
}
