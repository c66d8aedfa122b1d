/*
 * Lists the kinds of About menu item; Gson matches each lowercase JSON string to the constant it
 * annotates.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName

enum class AboutMenuType {
    @SerializedName("contact") CONTACT,
    @SerializedName("version") VERSION,
    @SerializedName("social") SOCIAL,
    @SerializedName("web") WEB,
    @SerializedName("brand") BRAND,
    @SerializedName("feedback") FEEDBACK,
    @SerializedName("personal") PERSONAL
}
