/*
 * Two render forms: empty, or check-in/out times with a 12-hour flag.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation

interface RateDetailsView {
    fun render()

    fun render(checkInTime: String?, checkoutTime: String?, is12TimeFormat: Boolean)
}
