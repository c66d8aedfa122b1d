/*
 * Decides whether a hotel's minimum price offers a rate that matches the selected payment filter.
 */
package com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel

import com.fenleren.hotelsapp.domain.HotelMinimumPrice
import com.fenleren.hotelsapp.domain.PaymentTypeFilter

open class MapViewModel(val code: String,
                        val brand: String,
                        val minimumPrice: HotelMinimumPrice?,
                        var paymentMethod: PaymentTypeFilter?) {

    /**
     * CASH needs a cash average amount, and POINTS_CASH_AND_POINTS needs a points value. A null or
     * any other filter gives false.
     */
    fun hasPaymentMethodAvailable(): Boolean = minimumPrice != null
            && (isValidPointsPaymentMethod() || isValidCashPaymentMethod())

    private fun isValidPointsPaymentMethod() =
        paymentMethod == PaymentTypeFilter.POINTS_CASH_AND_POINTS && hasCashAndPointsOrPoints()

    private fun isValidCashPaymentMethod() = paymentMethod == PaymentTypeFilter.CASH && hasCash()

    private fun hasCash() = minimumPrice?.minimumCashRate?.averagePrice?.amount != null

    /**
     * This parses as (a ?: b) != null, so the points-only rate is consulted only when the
     * cash-and-points rate has no points value.
     */
    private fun hasCashAndPointsOrPoints() = minimumPrice?.minimumCashAndPointsRate?.averagePrice?.points
            ?: minimumPrice?.minimumPointsRate?.averagePrice?.points != null
}
