/*
 * Loads the country list for use cases that need no input, returning the repository's Either as
 * is, so a DomainException arrives as Left and the countries as Right.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.CountryRepository
import org.funktionale.either.Either

class GetCountriesInteractor(private val countryRepository: CountryRepository) : Interactor<Unit, List<Country>> {

    override suspend operator fun invoke(
            request: Unit
    ): Either<DomainException, List<Country>> = countryRepository.getCountries()
}
