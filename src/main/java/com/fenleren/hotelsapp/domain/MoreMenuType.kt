/*
 * Lists the kinds of more-menu entries. Gson maps each lowercase JSON string to its constant
 * through SerializedName, so a JSON value not listed here matches no constant.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName

enum class MoreMenuType {
    @SerializedName("notifications")
    NOTIFICATIONS,
    @SerializedName("settings")
    SETTINGS,
    @SerializedName("gifts")
    GIFTS,
    @SerializedName("about")
    ABOUT,
    @SerializedName("web")
    WEB,
    @SerializedName("more")
    MORE,
    @SerializedName("profile")
    PROFILE,
    @SerializedName("bookings")
    BOOKINGS,
    @SerializedName("offers")
    OFFERS,
    @SerializedName("home")
    HOME,
    @SerializedName("brand")
    BRAND,
    @SerializedName("social")
    SOCIAL
}
