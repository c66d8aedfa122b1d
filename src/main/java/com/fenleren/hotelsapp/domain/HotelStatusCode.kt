/*
 * Lists the hotel statuses; Gson uses each SerializedName to match the hyphenated JSON string to
 * its constant, both when reading and when writing.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName

enum class HotelStatusCode {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("just-opened")
    JUST_OPENED,

    @SerializedName("reservations-suspended")
    RESERVATIONS_SUSPENDED,

    @SerializedName("pre-booking")
    PRE_BOOKING,

    @SerializedName("future")
    FUTURE,

    @SerializedName("dead")
    DEAD
}
