package com.fenleren.hotelsapp.domain

import android.os.Parcelable
import androidx.room.ColumnInfo
import com.fenleren.hotelsapp.data.entity.HotelStatusEntity
import kotlinx.parcelize.Parcelize

/**
 * Stored inside Hotels under the prefix hotelStatus, as hotelStatusCode and hotelStatusName.
 */
@Parcelize
data class HotelStatus(
    @ColumnInfo(name = "Code") val code: HotelStatusCode,
    @ColumnInfo(name = "Name") val name: String
): Parcelable {
    /**
     * Parcelable so a status can go into a Bundle or Intent; the entity code passes through
     * unchanged.
     */
    constructor(from: HotelStatusEntity): this(from.code, from.name)
}
