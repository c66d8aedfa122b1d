/*
 * Holds an amount and currency, an optional preformatted amount, and optional full and
 * undiscounted amounts with their formatting.
 */
package com.fenleren.hotelsapp.data.entity

data class DiscountPriceEntity(val amount: Float,
                               val currency: String,
                               val formattedAmount: String?,
                               val fullAmount: Float?,
                               val undiscountedAmount: Float?,
                               val formattedUndiscountedAmount: String?)
