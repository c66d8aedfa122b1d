/*
 * Holds the lowest offer price, the hotels behind it and whether tax is included. It also renders
 * the amount in the device locale.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.OffersMinimumPricesResponse
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

data class OfferPrice constructor(
    val amount: Float,
    val currency: String,
    val formattedAmount: String,
    val hotels: List<HotelPriceFrom>,
    var city: String? = null,
    val taxIncluded: Boolean
) {
  /**
   * The city field is not set here and stays null unless a caller assigns it later.
   */
  constructor(entity: OffersMinimumPricesResponse) : this(
      amount = entity.priceFrom.amount,
      currency = entity.priceFrom.currency,
      formattedAmount = entity.priceFrom.formattedAmount,
      hotels = entity.hotels.map { HotelPriceFrom(it) },
      taxIncluded = entity.taxIncluded
  )

  /**
   * Ignores formattedAmount and builds a fresh string with the default locale's number style in
   * this offer's currency.
   */
  fun format(): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
    // Currency.getInstance throws IllegalArgumentException if currency is not a valid ISO 4217
    // code.
    formatter.currency = Currency.getInstance(currency)
    return formatter.format(amount.toDouble())
  }
}
