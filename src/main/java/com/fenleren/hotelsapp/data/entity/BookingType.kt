/*
 * Lists three booking types, which Gson reads and writes by the same upper-case names.
 */
package com.fenleren.hotelsapp.data.entity

import com.google.gson.annotations.SerializedName

enum class BookingType {
    @SerializedName("PERSONAL")
    PERSONAL,
    @SerializedName("BUSINESS")
    BUSINESS,
    @SerializedName("NONE")
    NONE
}
