/*
 * Stores call-center phone numbers as Room rows with a generated key and optional country and
 * language details, converted from PhoneNumberCallCenterEntity.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.entity.PhoneNumberCallCenterEntity

@Entity(tableName = PHONE_CALL_CENTER_TABLE_NAME)
data class PhoneNumberCallCenter(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var number: String,
    var selected: Boolean,
    var suffixText: String?,
    var countryCode: String?,
    var languageCode: String?,
    var countryName: String? = null
) {
    /**
     * A null selected becomes false, and id stays null so Room generates the key on insert.
     */
    constructor(
        entity: PhoneNumberCallCenterEntity
    ) : this(
        number = entity.number,
        selected = entity.selected ?: false,
        suffixText = entity.suffixText,
        countryCode = entity.countryCode,
        languageCode = entity.languageCode
    )
}
