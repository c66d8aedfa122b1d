/*
 * Transaction kinds, which Gson reads and writes by each @SerializedName string instead of the
 * uppercase name.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName

enum class TransactionType {
    @SerializedName("All")
    ALL,

    @SerializedName("Adjust")
    ADJUST,

    @SerializedName("Earn")
    EARN,

    @SerializedName("Redeem")
    REDEEM
}
