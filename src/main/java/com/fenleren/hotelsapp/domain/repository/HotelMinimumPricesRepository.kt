/*
 * Fetches minimum prices for hotels from a HotelsMinPricesPreferences input, returning either a
 * DomainException or a list of HotelMinimumPrice values.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.HotelMinimumPrice
import com.fenleren.hotelsapp.domain.HotelsMinPricesPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HotelMinimumPricesRepository {

    suspend fun getHotelMinimumPrices(
        hotelsMinPricesPreferences: HotelsMinPricesPreferences
    ): Either<DomainException, List<HotelMinimumPrice>>
}
