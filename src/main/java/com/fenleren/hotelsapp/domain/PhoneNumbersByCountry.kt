package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.PhoneNumbersByCountryEntity

data class PhoneNumbersByCountry(
    val topic: String,
    val phoneNumbers: List<PhoneNumber>
) {
    constructor(
        entity: PhoneNumbersByCountryEntity
    ) : this(
        topic = entity.topic,
        phoneNumbers = entity.phoneNumbers.map { PhoneNumber(it) }
    )
}
