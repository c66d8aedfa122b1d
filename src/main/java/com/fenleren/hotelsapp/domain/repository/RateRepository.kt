/*
 * Contract for searching a hotel's rates from search preferences, a tax-included region flag and
 * an optional tier.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Rates
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.TierType
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface RateRepository {
    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun searchRates(
        searchPreferences: SearchPreferences,
        hotelCode: String,
        taxIncludedRegion: Boolean,
        tierType: TierType?
    ): Either<DomainException, Rates>
}
