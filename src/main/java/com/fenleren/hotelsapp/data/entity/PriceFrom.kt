/*
 * Wraps a single PriceEntity under the name priceFrom.
 */
package com.fenleren.hotelsapp.data.entity

data class PriceFrom(val priceFrom: PriceEntity)
