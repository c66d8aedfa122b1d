/*
 * Groups a list of phone numbers under one topic string.
 */
package com.fenleren.hotelsapp.data.entity

data class PhoneNumbersByCountryEntity(
    val topic: String,
    val phoneNumbers: List<PhoneNumberEntity>
)
