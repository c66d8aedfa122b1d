/*
 * Provides the selected currency and the full currency list, reading from a currency cache and
 * loading from the API through getFromApi when the cache cannot answer. The selected code is read
 * from the settings preferences on each call. Both public reads share one loader, and the list it
 * builds has the hotel currency first, followed by the API currencies in their order.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.toNonNull
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.CurrencyRepository
import org.funktionale.collections.prependTo
import org.funktionale.either.Either

class CurrencyRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val currencyCache: Cache<Currency>,
    private val preferencesHelper: PreferencesHelper
) : CurrencyRepository {

    override suspend fun getCurrency(): Either<DomainException, Currency> =
        currencyCache.prefetchOne(
            preferencesHelper.getSettingsPreferences().currencyCode,
            InternalProblem.CURRENCY_NOT_FOUND
        ) {
            getFromApi()
        }
            .left()
            .flatMap { exception ->
                // Fall back to the currency cached under the empty code
                Either.right<DomainException, Currency?>(currencyCache.get("")).toNonNull { exception }
            }

    // Serves the cached currencies, loading them from the API when the cache is empty
    override suspend fun getCurrencies(): Either<DomainException, List<Currency>> =
        currencyCache.prefetchMany(InternalProblem.CURRENCY_NOT_FOUND) {
            getFromApi()
        }

    private suspend fun getFromApi(): Either<DomainException, List<Currency>> = apiClient.getCurrencies()
        .right()
        .flatMap { response ->
            runCatching<Either<DomainException, List<Currency>>> {
                Either.right(
                    Currency.hotelCurrency.prependTo(response.currencies
                        .map(::Currency))
                )
            }
                .getOrElse { Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = it)) }
        }

    override fun removeCurrencies() {
        currencyCache.removeAll()
    }
}
