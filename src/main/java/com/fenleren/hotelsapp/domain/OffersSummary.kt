/*
 * Pairs an offer's short description with its title as immutable data.
 */
package com.fenleren.hotelsapp.domain

data class OffersSummary(
    val shortDescription: String,
    val title: String
)
