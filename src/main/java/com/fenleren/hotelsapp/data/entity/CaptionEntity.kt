/*
 * A parcelable pair of a caption language and its URL, so it can travel in Android Bundles.
 */
package com.fenleren.hotelsapp.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CaptionEntity(
    val language: String,
    val url: String
) : Parcelable
