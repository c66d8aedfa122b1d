/*
 * Supplies Koin with a HotelAvailableDatesRepositoryImpl built from the scope's RadissonApiClient
 * and a freshly created date cache.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.DatesCache
import com.fenleren.hotelsapp.data.repository.HotelAvailableDatesRepositoryImpl
import com.fenleren.hotelsapp.domain.repository.HotelAvailableDatesRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.threeten.bp.LocalDate

internal object HotelAvailableDatesRepositoryProvider :
    (Scope, ParametersHolder) -> HotelAvailableDatesRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): HotelAvailableDatesRepository {
        val apiClient = scope.get<RadissonApiClient>()
        // The cache is created here rather than resolved, so each invocation yields a repository
        // with its own empty cache that no other instance shares.
        val cache = DatesCache<LocalDate>()

        return HotelAvailableDatesRepositoryImpl(apiClient, cache)
    }
}
