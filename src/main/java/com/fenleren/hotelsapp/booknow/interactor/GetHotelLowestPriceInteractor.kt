/*
 * Finds the lowest cash price for the hotel code passed as the request. It reads the tax setting
 * first, then checks for search preferences. With preferences, it searches rates using the
 * customer's loyalty tier and picks the cheapest one. Without them, it asks the price repository
 * for a plain "price from" value. Errors from the settings read or the rate search come back as
 * Left, and anything thrown during the rate step becomes an UNKNOWN_ERROR InternalException.
 */
package com.fenleren.hotelsapp.booknow.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.TierType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.PriceRepository
import com.fenleren.hotelsapp.domain.repository.RateRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import org.funktionale.either.Either
import org.funktionale.either.Either.Left
import org.funktionale.either.Either.Right

class GetHotelLowestPriceInteractor(
    private val priceRepository: PriceRepository,
    private val searchPreferencesRepository: SearchPreferencesRepository,
    private val rateRepository: RateRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository,
    private val userDataRepository: LoyaltyCustomerRepository
) : Interactor<String, Either<DomainException, Price>> {


    override suspend fun invoke(request: String): Either<DomainException, Price> {
        // The fold's left branch returns from invoke, so a settings error ends the call before any
        // other repository is touched.
        val isTaxesIncluded = settingsPreferencesRepository.getSettingsPreferences().right()
            .fold({ return Left(it) }, { it.isTaxIncluded })

        // Without search preferences fall back to the plain "price from" lookup
        val searchPreferences = searchPreferencesRepository.getSearchPreferences()
            .fold({ return priceRepository.getPriceFrom(request, isTaxesIncluded) },
                { it })

        // If no rate has a usable cash price, the !! below throws inside this try, so the caller
        // gets UNKNOWN_ERROR rather than a crash.
        return try {
            // A failed loyalty lookup leaves the tier null and rates are still searched
            val (_, tierType) = userDataRepository.getLoyaltyCustomerOnce().right()
                .flatMap { Right(TierType[it.tier]) }
            rateRepository.searchRates(searchPreferences, request, isTaxesIncluded, tierType)
                .right()
                .fold({ Left(it) }, { Right(getLowestPriceRate(it.rates)!!) })
        } catch (throwable: Throwable) {
            Left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = throwable))
        }
    }

    /**
     * Drops point-priced and amount-less averages, then takes the smallest amount. For example,
     * averages of 120 and 95 with no points give 95; if nothing qualifies, the result is null.
     */
    private fun getLowestPriceRate(rates: List<Rate>) = rates
        .mapNotNull { it.averagePrice }
        .filter { it.points == null }
        .filter { it.amount != null }
        .minByOrNull { it.amount!! }
}
