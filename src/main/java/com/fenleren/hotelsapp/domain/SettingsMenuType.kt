/*
 * Kinds of settings menu rows; Gson maps the lowercase JSON string in each SerializedName
 * annotation to its constant.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName

enum class SettingsMenuType {
    @SerializedName("feedback") FEEDBACK,
    @SerializedName("version") VERSION,
    @SerializedName("currency") CURRENCY,
    @SerializedName("language") LANGUAGE,
    @SerializedName("distance") DISTANCE,
    @SerializedName("notification") NOTIFICATION
}
