/*
 * Describes one call-center number, where every field except number may be null.
 */
package com.fenleren.hotelsapp.data.entity

data class PhoneNumberCallCenterEntity(
    val number: String,
    val countryCode: String?,
    val languageCode: String?,
    val suffixText: String?,
    val selected: Boolean?
)
