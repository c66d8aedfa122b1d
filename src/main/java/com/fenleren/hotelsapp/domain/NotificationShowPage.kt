/*
 * Lists which screens a notification appears on. Gson maps each server string, such as
 * BOOKINGFUNNEL, to its constant.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName

enum class NotificationShowPage {
    @SerializedName("BOOKINGFUNNEL_AND_PROPERTYPAGES")
    ALL_PAGES,

    @SerializedName("PROPERTYPAGES")
    PROPERTY_PAGES,

    @SerializedName("BOOKINGFUNNEL")
    BOOKING_FUNNEL,

    @SerializedName("NONE")
    NONE
}
