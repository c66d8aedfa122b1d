/*
 * Reads and saves OffersFiltersPreferences; neither call is a suspend function, so each hands back
 * its Either synchronously, with a DomainException on failure.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface OffersFiltersPreferencesRepository {

    fun getFiltersPreferences(): Either<DomainException, OffersFiltersPreferences>

    fun saveFiltersPreferences(filtersPreferences: OffersFiltersPreferences): Either<DomainException, Unit>
}
