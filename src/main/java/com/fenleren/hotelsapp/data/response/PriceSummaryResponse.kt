/*
 * Wraps one PriceSummaryEntity in a plain class, so equality is by reference.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.PriceSummaryEntity

class PriceSummaryResponse(
    val priceSummary: PriceSummaryEntity
)
