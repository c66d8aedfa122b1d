package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.PhoneNumberCallCenterEntity

data class PhoneNumberCallCenter(
    var id: Int? = null,
    var number: String,
    var selected: Boolean,
    var suffixText: String?,
    var countryCode: String?,
    var languageCode: String?,
    var countryName: String? = null
) {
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
