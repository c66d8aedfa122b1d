/*
 * Flattens a confirmed booking, user settings and an optional exchange-rate list into one
 * immutable value for the confirmation price summary. The secondary constructor does the picking,
 * and the primary one takes the values directly.
 */
package com.fenleren.hotelsapp.confirmation.presentation.model

import com.fenleren.hotelsapp.common.extensions.getCurrency
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.PriceSummary
import com.fenleren.hotelsapp.domain.SettingsPreferences

data class ConfirmationPriceSummaryViewModel(
    val priceSummary: PriceSummary,
    val bookingNotes: List<String>,
    val exchangeRate: ExchangeRate? = null,
    val ecertCode: String? = null,
    val taxIncludedRegion: Boolean,
    val freeCancellationUpTo: String?,
) {
    /**
     * The exchange-rate list may be null, so getCurrency is called on a nullable receiver.
     * freeCancellationUpTo is null whenever the rate has no extended cancellation policies.
     */
    constructor(booking: Booking, settings: SettingsPreferences, exchangeRates: List<ExchangeRate>?) : this(
        booking.priceSummary,
        booking.bookingNotes,
        exchangeRates.getCurrency(settings.currencyCode),
        booking.promotionCode,
        settings.isTaxIncluded,
        booking.stayConfirm.rate.conditions.cancellationPoliciesExtended?.freeCancellationUpTo,
    )
}
