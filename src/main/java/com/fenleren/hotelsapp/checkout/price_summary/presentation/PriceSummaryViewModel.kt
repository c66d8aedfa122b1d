/*
 * Carries the price summary, booking notes, exchange rate and conditions for the checkout screen
 * as a Parcelable, so it can travel in a Bundle.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation

import android.os.Parcelable

import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.PreBooking
import com.fenleren.hotelsapp.domain.PriceSummary
import com.fenleren.hotelsapp.domain.RateSearchType

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceSummaryViewModel(
    val priceSummary: PriceSummary,
    val bookingNotes: List<String>,
    val exchangeRate: ExchangeRate?,
    val ecertCode: String?,
    val taxIncluded: Boolean,
    val freeCancellationUpTo: String?
) : Parcelable {
    /**
     * Builds the model from a PreBooking. Null booking notes become an empty list. ecertCode is
     * set only for Ecert searches and is null otherwise. freeCancellationUpTo is null when there
     * are no extended cancellation policies.
     */
    constructor(
        preBooking: PreBooking,
        exchangeRate: ExchangeRate,
        taxIncluded: Boolean
    ) : this(
        preBooking.priceSummary,
        preBooking.bookingNotes.orEmpty(),
        exchangeRate,
        (preBooking.rateSearchType as? RateSearchType.Ecert)?.promoCode,
        taxIncluded,
        preBooking.stayOccupancy.rate.conditions.cancellationPoliciesExtended?.freeCancellationUpTo
    )
}
