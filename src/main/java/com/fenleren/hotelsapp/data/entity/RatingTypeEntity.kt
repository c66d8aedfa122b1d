/*
 * Gson maps five lowercase JSON rating labels onto these enum constants.
 */
package com.fenleren.hotelsapp.data.entity

import com.google.gson.annotations.SerializedName

enum class RatingTypeEntity {
    @SerializedName("excellent")
    EXCELLENT,

    /**
     * The hyphenated "very-good" maps to VERYGOOD, whose name drops the hyphen.
     */
    @SerializedName("very-good")
    VERYGOOD,

    @SerializedName("average")
    AVERAGE,

    @SerializedName("poor")
    POOR,

    @SerializedName("terrible")
    TERRIBLE
}
