/*
 * Builds a booking analytics payload of prices from a price summary, converting each amount into
 * euros and US dollars by multiplying it by the given exchange rate. Every property is computed
 * once at construction through the helpers below, and the savings fields stay null unless the rate
 * search type is an e-certificate.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.extensions.getOrZero
import com.fenleren.hotelsapp.domain.PriceSummary
import com.fenleren.hotelsapp.domain.RateSearchType

class BookingPriceSummaryEventData(
    priceSummary: PriceSummary,
    exchangeRateEur: Double,
    exchangeRateUsd: Double,
    rateSearchType: RateSearchType
) : EventData {
    /**
     * Revenue is based on the subtotal, so a subtotal of 100 at a rate of 1.1 gives 110.
     */
    val booking_revenue_eur = getRevenue(priceSummary, exchangeRateEur)
    val booking_revenue_usd = getRevenue(priceSummary, exchangeRateUsd)
    val booking_total_eur = getTotalWithTax(priceSummary, exchangeRateEur)
    val booking_total_usd = getTotalWithTax(priceSummary, exchangeRateUsd)
    val booking_total_taxes_and_fees_eur = getTotalTaxesAndFees(priceSummary, exchangeRateEur)
    val booking_total_taxes_and_fees_usd = getTotalTaxesAndFees(priceSummary, exchangeRateUsd)
    val booking_offer_savings_eur = getSavings(priceSummary, exchangeRateEur, rateSearchType)
    val booking_ecert_amount_eur = getSavings(priceSummary, exchangeRateEur, rateSearchType)
    val booking_redemption_type = priceSummary.bookingRedemptionType
    val booking_points_redeemed = priceSummary.totalPoints

    /**
     * Returns the deducted e-certificate amount in euros, or null for any other rate search type;
     * both savings fields call it with the same arguments, so they always hold equal values.
     */
    private fun getSavings(
        priceSummary: PriceSummary,
        exchangeRateEur: Double,
        rateSearchType: RateSearchType
    ): Double? {
        return if (rateSearchType is RateSearchType.Ecert) {
            val ecertAmount = priceSummary.subtractedEcertPrice?.amount

            ecertAmount.getOrZero() * exchangeRateEur
        } else {
            null
        }
    }

    private fun getRevenue(priceSummary: PriceSummary, exchangeRate: Double): Double {
        return priceSummary.subTotalPrice.amount.getOrZero() * exchangeRate
    }

    private fun getTotalWithTax(priceSummary: PriceSummary, exchangeRate: Double): Double {
        return priceSummary.totalWithTax?.amount.getOrZero() * exchangeRate
    }

    /**
     * Taxes and additional fees are added before conversion, so 10 plus 5 at a rate of 0.9 gives
     * 13.5.
     */
    private fun getTotalTaxesAndFees(priceSummary: PriceSummary, exchangeRate: Double): Double {
        return (priceSummary.taxes?.amount.getOrZero()
            .plus(priceSummary.additionalFees?.amount.getOrZero())) * exchangeRate
    }
}
