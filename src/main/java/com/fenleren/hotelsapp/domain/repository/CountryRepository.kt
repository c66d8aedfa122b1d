/*
 * Declares a suspending fetch of all countries, a plain call that removes them, and a fetch of the
 * states for one country code.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.State
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface CountryRepository {
    suspend fun getCountries(): Either<DomainException, List<Country>>
    fun removeCountries()
    suspend fun getCountryStates(countryCode: String): Either<DomainException, List<State>>
}
