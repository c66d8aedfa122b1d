/*
 * Holds a discounted amount with its currency and formatted text; the full and undiscounted values
 * may be null.
 */
package com.fenleren.hotelsapp.domain

data class DiscountPrice(
    val amount: Float,
    val currency: String,
    val formattedAmount: String,
    val fullAmount: Float?,
    val undiscountedAmount: Float?,
    val formattedUndiscountedAmount: String?
)
