/*
 * Lists the point-of-interest categories, and each constant's SerializedName tells Gson which
 * lowercase JSON string to read and write for it.
 */
package com.fenleren.hotelsapp.data.entity

import com.google.gson.annotations.SerializedName

enum class PoiTypeEnumEntity {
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
     * Gson maps this constant to the hyphenated string "food-drinks", not to its own name.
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
