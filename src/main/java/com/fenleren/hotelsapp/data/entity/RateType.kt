/*
 * Gson reads the JSON string "prepay" into the single constant PREPAY.
 */
package com.fenleren.hotelsapp.data.entity

import com.google.gson.annotations.SerializedName

enum class RateType {
    @SerializedName("prepay")
    PREPAY
}
