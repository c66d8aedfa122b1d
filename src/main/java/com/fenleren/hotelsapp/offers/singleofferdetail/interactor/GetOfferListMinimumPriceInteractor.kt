/*
 * Fetches minimum prices for several inputs at once, using the tax-inclusion setting from settings
 * preferences. The settings are read first, and if that fails its error is returned without making
 * any price request. Otherwise one async request per input runs inside coroutineScope. Each result
 * gets its input's city code written into its city field, and the results are merged in input
 * order.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.data.request.OffersMinPricesRequest
import com.fenleren.hotelsapp.domain.OfferPrice
import com.fenleren.hotelsapp.domain.OffersMinPricesInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.OffersMinimumPricesRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map

class GetOfferListMinimumPriceInteractor(
    private val offersMinimumPricesRepository : OffersMinimumPricesRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository
) : Interactor<List<OffersMinPricesInput>, Either<DomainException, List<OfferPrice>>> {
    override suspend fun invoke(request: List<OffersMinPricesInput>): Either<DomainException, List<OfferPrice>> = coroutineScope{
        settingsPreferencesRepository.getSettingsPreferences().flatMap { preferences ->
            // Fetch all prices in parallel, each paired with the city code of its input
            val deferredPriceList = request.map { input ->
                async {
                    offersMinimumPricesRepository.getOffersMinimumPrices(
                        OffersMinPricesRequest(
                            input,
                            preferences.isTaxIncluded
                        )
                    ).to(input.cityCode)
                }
            }
            // Awaiting in list order keeps the output in input order, whatever order the requests
            // finish in.
            val priceList = deferredPriceList.map { it.await() }
                .map { (eitherPrice, cityCode) ->
                    eitherPrice.map { offerPrice ->
                        offerPrice.copy(city = cityCode)
                    }
                }

            // Collect into one list, stopping at the first error
            val eitherPriceList = priceList.fold(Either.Right<DomainException, List<OfferPrice>>(listOf()) as Either<DomainException, List<OfferPrice>>) { acc, r ->
                acc.flatMap { prices ->
                    r.map { prices + it }
                }
            }
            // An empty request list yields Right of an empty list. With inputs A, B and C where
            // only B fails, the result is B's Left, even though C succeeded.
            eitherPriceList
        }
    }

}
