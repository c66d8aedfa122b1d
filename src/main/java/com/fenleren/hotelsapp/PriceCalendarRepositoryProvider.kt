/*
 * Builds a PriceCalendarNetworkRepository for Koin from a dependency resolved by type, a new
 * DatesCache, and a dependency chosen by PriceCalendarSummary's full class name.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.cache.DatesCache
import com.fenleren.hotelsapp.overview.view.priceCalendar.data.repository.PriceCalendarNetworkRepository
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarRepository
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarSummary

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object PriceCalendarRepositoryProvider :
    (Scope, ParametersHolder) -> PriceCalendarRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PriceCalendarRepository {
        return PriceCalendarNetworkRepository(
            scope.get(),
            DatesCache(),
            scope.get(named(PriceCalendarSummary::class.getFullName()))
        )
    }
}
