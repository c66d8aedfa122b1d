/*
 * Traveler type identifiers, each read by Gson from a lowercase JSON name.
 */
package com.fenleren.hotelsapp.data.entity

import com.google.gson.annotations.SerializedName

enum class TravelerTypeIdEntity {
    /**
     * A JSON string matching none of these names becomes null under Gson.
     */
    @SerializedName("business") BUSINESS,
    @SerializedName("couples") COUPLES,
    @SerializedName("solo") SOLO,
    @SerializedName("family") FAMILY,
    @SerializedName("friends") FRIENDS,
}
