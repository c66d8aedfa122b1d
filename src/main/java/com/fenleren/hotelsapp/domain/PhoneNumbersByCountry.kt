/*
 * Stores a list of phone numbers per topic as a Room row, converting each PhoneNumberEntity to
 * PhoneNumber.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.entity.PhoneNumbersByCountryEntity

@Entity(tableName = "PhoneNumbersByCountry")
data class PhoneNumbersByCountry(
    @PrimaryKey val topic: String,
    val phoneNumbers: List<PhoneNumber>
) {
    constructor(
        entity: PhoneNumbersByCountryEntity
    ) : this(
        topic = entity.topic,
        phoneNumbers = entity.phoneNumbers.map { PhoneNumber(it) }
    )
}
