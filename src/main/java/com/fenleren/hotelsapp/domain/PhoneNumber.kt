/*
 * Holds a phone number with its display text and an optional selected flag, copied field by field
 * from PhoneNumberEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.PhoneNumberEntity

data class PhoneNumber(
    val number: String,
    val text: String,
    val selected: Boolean?
) {
    constructor(
        phoneNumber: PhoneNumberEntity
    ) : this(
        number = phoneNumber.number,
        text = phoneNumber.text,
        selected = phoneNumber.selected
    )
}
