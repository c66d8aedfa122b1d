/*
 * Menu entry kinds that Gson maps from the JSON values web, online and callUs.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName

enum class ContactUsMenuType {
    @SerializedName("web")
    WEB,
    @SerializedName("online")
    ONLINE,
    @SerializedName("callUs")
    CALL_US,
}
