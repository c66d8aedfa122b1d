package com.fenleren.hotelsapp.domain

/**
 * Enum class for regions / theatres.
 */
enum class Theatre {
    /**
     * Regions in declaration order; ordinal values shift if entries are reordered.
     */
    APAC,
    EMEA,
    AMER
}
