/*
 * Fetches the minimum price for a single offer input by wrapping it in a request together with the
 * user's tax-inclusion setting.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.data.request.OffersMinPricesRequest
import com.fenleren.hotelsapp.domain.OfferPrice
import com.fenleren.hotelsapp.domain.OffersMinPricesInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.OffersMinimumPricesRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class GetOffersMinimumPriceInteractor(
    private val offersMinimumPricesRepository: OffersMinimumPricesRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository
) : Interactor<OffersMinPricesInput, Either<DomainException, OfferPrice>> {

    override suspend fun invoke(request: OffersMinPricesInput): Either<DomainException, OfferPrice> {

        // If reading the settings preferences fails, flatMap returns that Left and the price
        // repository is never called.
        return settingsPreferencesRepository.getSettingsPreferences().flatMap { preferences ->
            val request = OffersMinPricesRequest(
                request,
                preferences.isTaxIncluded
            )
            // The repository's Either is returned as it is. Unlike the list interactor, this one
            // copies no city code onto the price.
            offersMinimumPricesRepository.getOffersMinimumPrices(request)
        }
    }
}
