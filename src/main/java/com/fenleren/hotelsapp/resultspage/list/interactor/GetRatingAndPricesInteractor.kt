/*
 * Gathers ratings, minimum prices, nearby points of interest and exchange rates for the hotels in
 * a results list, and returns them as one Either. Ratings, points of interest and prices are
 * fetched concurrently inside a coroutine scope. Prices first need the settings preferences and
 * the loyalty tier. Once all three are done, their Eithers are chained so that the first Left
 * wins. Only then are exchange rates requested, for the currency of the first suitable rate.
 */
package com.fenleren.hotelsapp.resultspage.list.interactor

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.HotelMinimumPrice
import com.fenleren.hotelsapp.domain.HotelRating
import com.fenleren.hotelsapp.domain.HotelsMinPricesPreferences
import com.fenleren.hotelsapp.domain.PoiNear
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.TierType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository
import com.fenleren.hotelsapp.domain.repository.HotelMinimumPricesRepository
import com.fenleren.hotelsapp.domain.repository.HotelsRatingRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.PoisNearRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.HotelDestinationViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.funktionale.either.Either

class GetRatingAndPricesInteractor(
    private val hotelRatingRepository: HotelsRatingRepository,
    private val hotelMinimumPricesRepository: HotelMinimumPricesRepository,
    private val exchangeRateRepository: ExchangeRateRepository,
    private val poisNearRepository: PoisNearRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository,
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository
) : Interactor<GetRatingAndPricesInteractor.Request, Either<DomainException, GetRatingAndPricesInteractor.Response>> {

    override suspend operator fun invoke(request: Request): Either<DomainException, Response> =
        coroutineScope {
            val codes = request.hotels.map { it.code }

            // An empty hotel list returns empty lists at once, so no repository is called.
            if (codes.isEmpty()) {
                return@coroutineScope Either.right(
                    Response(
                        hotelRatings = emptyList(),
                        hotelsMinimumPrices = emptyList(),
                        exchangeRates = emptyList(),
                        poiNearList = emptyList()
                    )
                )
            }

            val hotelsRatingDeferred = async { hotelRatingRepository.getHotelsRating(codes) }
            val poisNearDeferred = async { poisNearRepository.getPoisNear(codes) }

            // A failed settings lookup makes this result a Left. A failed loyalty lookup only
            // turns the tier into null through getOrNull, and prices are still fetched without a
            // tier.
            val hotelsMinimumPricesDeferred = async {
                settingsPreferencesRepository.getSettingsPreferences()
                    .flatMap { setting ->
                        loyaltyCustomerRepository.getLoyaltyCustomerOnce()
                            .map { loyaltyCustomer ->
                                TierType.get(loyaltyCustomer.tier)
                            }
                            .getOrNull()
                            .let { hotelMinimumPricesRepository.getHotelMinimumPrices(HotelsMinPricesPreferences(request, setting, it)) }
                    }
            }

            // All three results are awaited before any is inspected, so a Left from ratings still
            // waits for prices and points of interest.
            val ratingsResponse = hotelsRatingDeferred.await()
            val pricesResponse = hotelsMinimumPricesDeferred.await()
            val poisNearResponse = poisNearDeferred.await()

            // The nested flatMap calls return the first Left in the order ratings, prices, points
            // of interest. Exchange rates are fetched only when all three are Right, and they are
            // fetched after them, not in parallel.
            ratingsResponse.flatMap { ratings ->
                pricesResponse.flatMap { prices ->
                    poisNearResponse.flatMap { poisNearMap ->
                        val rate = getMinimumRate(prices)
                        val currency =
                            rate?.averagePrice?.currency
                        val exchangeRates = currency?.let { exchangeRateRepository.getExchangeRates(it) }

                        // Without a currency there are no exchange rates to look up
                        (exchangeRates ?: Either.right(null)).map { rates ->
                            Response(
                                hotelRatings = ratings,
                                hotelsMinimumPrices = prices,
                                exchangeRates = rates,
                                poiNearList = poisNearMap
                            )
                        }
                    }
                }
            }
        }

    /**
     * Cash rates come first. It takes the first price whose cash rate has a currency, and only if
     * none has one does it take the first cash-and-points rate with a currency. For example, with
     * [A: cash rate without currency, cash-and-points in USD; B: cash rate in EUR] it picks B's
     * cash rate, so the currency is EUR. It returns null when neither kind exists.
     */
    private fun getMinimumRate(hotelMinimumPrices: List<HotelMinimumPrice>): Rate? {
        var rate = hotelMinimumPrices.firstOrNull { it.minimumCashRate?.averagePrice?.currency != null }?.minimumCashRate
        if (rate == null) {
            rate = hotelMinimumPrices.firstOrNull { it.minimumCashAndPointsRate?.averagePrice?.currency != null }?.minimumCashAndPointsRate
        }
        return rate
    }

    data class Request(
        val hotels: List<HotelDestinationViewModel>,
        val searchPreferences: SearchPreferences
    )

    data class Response(
        val hotelRatings: List<HotelRating>? = null,
        val hotelsMinimumPrices: List<HotelMinimumPrice>,
        val exchangeRates: List<ExchangeRate>?,
        val poiNearList: List<PoiNear>? = null
    ) {
        /**
         * For each price it collects the rate ids in the order cash-and-points, cash, points, then
         * drops the nulls. This is computed once, when the Response is built.
         */
        val rates = hotelsMinimumPrices.flatMap { listOf(it.minimumCashAndPointsRate?.id, it.minimumCashRate?.id, it.minimumPointsRate?.id) }.filterNotNull()

        /**
         * This is recomputed on each access. It gives the currency of the first price whose cash
         * rate has one, or an empty string when none does. Cash-and-points rates are not checked
         * here, unlike in getMinimumRate. The local list hides the rates property.
         */
        val hotelMinimumRate: String
            get() {
                val rates = mutableListOf<String>()
                hotelsMinimumPrices.forEach {
                    // return@forEach skips only this price, like continue.
                    val currency = it.minimumCashRate?.averagePrice?.currency ?: return@forEach
                    rates.add(currency)
                }

                return rates.firstOrNull().orEmpty()
            }
    }
}
