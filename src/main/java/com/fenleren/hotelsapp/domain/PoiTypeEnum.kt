/*
 * Lists point-of-interest categories for JSON; Gson reads and writes each constant as the
 * lowercase string in its SerializedName annotation.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName

enum class PoiTypeEnum {
    @SerializedName("airport")
    AIRPORT,

    @SerializedName("beach")
    BEACH,

    @SerializedName("culture")
    CULTURE,

    @SerializedName("family")
    FAMILY,

    @SerializedName("landmark")
    LANDMARK,

    @SerializedName("nightlife")
    NIGHTLIFE,

    @SerializedName("business")
    BUSINESS,

    /**
     * The JSON value uses a hyphen where the constant name uses an underscore.
     */
    @SerializedName("food-drinks")
    FOOD_DRINKS,

    @SerializedName("other")
    OTHER,

    @SerializedName("shopping")
    SHOPPING,

    @SerializedName("nature")
    NATURE
}
