/*
 * Models the price calendar's loading outcome as a closed set of states; plus folds a newer state
 * into the current one, merging two Success lists so each date keeps only one price.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar

import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarDate

sealed class PriceState {

    data class Success(
        val prices: List<PriceCalendarDate>
    ) : PriceState()

    object Error : PriceState()

    object Loading : PriceState()

    object Reset : PriceState()

    operator fun plus(other: PriceState?): PriceState {
        return when {
            // Newer prices take precedence over existing ones for the same date
            this is Success && other is Success ->
                Success((other.prices + this.prices).distinctBy { it.date })
            // A null or non-Success other leaves this state unchanged, so Loading + Error stays
            // Loading, while a Success other replaces any non-Success state.
            other !is Success -> this
            else -> other
        }
    }

}
