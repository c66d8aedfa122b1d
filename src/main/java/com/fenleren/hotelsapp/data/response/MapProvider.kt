/*
 * Lists the supported map providers, each holding a raw string that matches its JSON name.
 */
package com.fenleren.hotelsapp.data.response

import com.google.gson.annotations.SerializedName

enum class MapProvider(val raw: String) {
    @SerializedName("google") GOOGLE("google"),
    @SerializedName("bing") BING("bing");

    companion object {
        // Unknown providers fall back to Google
        fun from(value: String): MapProvider = when (value) {
            // Matching is exact and case-sensitive, so "Bing" reaches GOOGLE through the else
            // branch.
            GOOGLE.raw -> GOOGLE
            BING.raw -> BING
            else -> GOOGLE
        }
    }
}
