/*
 * Carries a title and short description that summarize a set of offers.
 */
package com.fenleren.hotelsapp.data.entity

data class OffersSummaryEntity(
    val shortDescription: String,
    val title: String
)
