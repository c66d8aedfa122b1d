/*
 * Describes one phone number with its display text and a nullable selected flag.
 */
package com.fenleren.hotelsapp.data.entity

data class PhoneNumberEntity(
    val number: String,
    val text: String,
    val selected: Boolean?
)
