package com.fenleren.hotelsapp.domain

import android.os.Parcelable
import com.fenleren.hotelsapp.data.entity.HotelStatusEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelStatus(
    val code: HotelStatusCode,
    val name: String
): Parcelable {
    /**
     * Parcelable so a status can go into a Bundle or Intent; the entity code passes through
     * unchanged.
     */
    constructor(from: HotelStatusEntity): this(from.code, from.name)
}
