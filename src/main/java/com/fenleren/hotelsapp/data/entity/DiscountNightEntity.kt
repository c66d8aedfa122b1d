/*
 * Describes one discounted night by its date, with its pricing and the rate's identifier and type.
 */
package com.fenleren.hotelsapp.data.entity

import com.google.gson.annotations.SerializedName

data class DiscountNightEntity(
    val date: String,
    val pricing: DiscountRatePricingEntity,
    val rate: NightRateEntity,
) {
    data class NightRateEntity(
        val identifier: String,
        val type: NightRateType
    ) {
        /**
         * SerializedName makes Gson read and write these constants as the lowercase strings shown.
         */
        enum class NightRateType {
            @SerializedName("standard")
            STANDARD,

            @SerializedName("saver")
            SAVER,

            @SerializedName("unknown")
            UNKNOWN
        }
    }
}
