/*
 * Holds a points amount and an optional undiscounted amount that can be passed in an Android
 * Parcel, built from a PointsEntity by copying both fields.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.fenleren.hotelsapp.data.entity.PointsEntity

@Parcelize
data class Points(
    val points: Int,
    val undiscountedPoints: Int? = null
): Parcelable{
    constructor(response: PointsEntity) : this(
        points = response.points,
        undiscountedPoints = response.undiscountedPoints
    )
}
