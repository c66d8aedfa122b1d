package com.fenleren.hotelsapp.domain

/**
 * Enum class for top currencies.
 */
enum class TopCurrencies {
    /**
     * Ordinal values follow this order, so adding or reordering entries changes them.
     */
    USD,
    EUR,
    GBP,
    NOK,
    SEK,
    RUB,
    CAD
}
