/*
 * Lists the hotel brands, each with a display title, a short code and a flag for showing it on
 * offer filters. The flag defaults to true, and only PRIZEOTEL and ARTOTELS pass false. Gson maps
 * a JSON string to a constant through SerializedName, accepting either the hyphenated value or the
 * short code as an alternate. DEFAULT has no annotation, so Gson matches it by its constant name.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class BrandType(
    val title: String,
    val code: String,
    val showOnOfferFilters: Boolean = true
) : Serializable {
    @SerializedName(value = "radisson-collection", alternate = ["rco"])
    RADISSON_COLLECTION("Radisson Collection", "rco"),

    @SerializedName(value = "radisson-blu", alternate = ["rdb"])
    RADISSON_BLU("Radisson BLU", "rdb"),

    @SerializedName(value = "radisson", alternate = ["rad"])
    RADISSON("Radisson", "rad"),

    @SerializedName(value = "radisson-red", alternate = ["rdr"])
    RADISSON_RED("Radisson RED", "rdr"),

    @SerializedName(value = "radisson-individuals", alternate = ["ri"])
    RADISSON_INDIVIDUALS("Radisson Individuals", "ri"),

    @SerializedName(value = "park-plaza", alternate = ["pph"])
    PARK_PLAZA("Park Plaza", "pph"),

    @SerializedName(value = "park-inn", alternate = ["pii"])
    PARK_INN("Park Inn by Radisson", "pii"),

    @SerializedName(value = "country-inn-and-suites", alternate = ["cis"])
    COUNTRY_INN_AND_SUITES("Country Inn", "cis"),

    @SerializedName(value = "prizeotel", alternate = ["prz"])
    PRIZEOTEL("Prizeotel", "prz", false),

    @SerializedName(value = "artotels", alternate = ["art"])
    ARTOTELS("Art’otel", "art", false),

    @SerializedName(value = "radisson-inn", alternate = ["ris"])
    RADISSON_RIS("Radisson Inn and Suites", "ris"),

    DEFAULT("default", "default");

    companion object {
        /**
         * This does a linear search on code only, not on the SerializedName values. An unmatched
         * code such as "xyz" falls back to DEFAULT instead of failing.
         */
        fun get(code: String): BrandType =
            values().firstOrNull { type -> type.code == code } ?: DEFAULT
    }
}
