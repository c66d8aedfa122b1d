/*
 * A Parcelable code-and-name pair; @Parcelize generates the parceling code, and the secondary
 * constructor copies from HotelTypeEntity.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcelable
import com.fenleren.hotelsapp.data.entity.HotelTypeEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelType(
    val code: String,
    val name: String
): Parcelable {
    constructor(entity: HotelTypeEntity): this(entity.code, entity.name)
}
