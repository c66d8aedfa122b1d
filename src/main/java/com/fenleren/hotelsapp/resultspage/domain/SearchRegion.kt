/*
 * Regions a search can target; Gson maps each by its annotated name, and NA is the default.
 */
package com.fenleren.hotelsapp.resultspage.domain

import com.google.gson.annotations.SerializedName

enum class SearchRegion {
    @SerializedName("RoW")
    ROW,

    @SerializedName("AMER")
    NA;

    companion object {
        val DEFAULT = NA
    }
}
