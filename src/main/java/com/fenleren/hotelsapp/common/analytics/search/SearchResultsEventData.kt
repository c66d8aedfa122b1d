/*
 * Turns a list of hotel search results into analytics fields, computed once when the object is
 * built. Most fields join one value per result with " | " in list order, so entries line up by
 * position with search_hotel_code. The EUR rate field converts each average price through the rate
 * picked by getEurExchangeRate, while the USD field formats the raw amount.
 */
package com.fenleren.hotelsapp.common.analytics.search

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel

class SearchResultsEventData(
    resultsList: List<ResultViewModel>,
    exchangeRates: List<ExchangeRate>
) : EventData {
    // hotel
    val search_hotel_code = resultsList.joinToString(" | ") { result -> result.hotel.code }
    val is_no_search_results = resultsList.isEmpty()
    val search_results_count = resultsList.size
    /**
     * A result with no distance writes "NULL" rather than being dropped, so positions stay
     * aligned.
     */
    val search_hotel_distance = resultsList.joinToString(" | ") { result ->
        result.downtownDistance?.toString() ?: "NULL"
    }
    /**
     * With no theatre on any result, the safe call gives null and toString yields "null".
     */
    val search_theater = resultsList.firstOrNull { result -> result.hotel.theatre != null }
        ?.hotel?.theatre.toString()
    val search_availability_list_hotels = resultsList.joinToString(",") {
        "${it.hotel.code}${if (it.promotionAvailable) "-y" else "-n"}"
    }

    // pricing & rate
    val search_hotel_rate_displayed_per_night_rate_eur = resultsList
        .mapNotNull { result ->
            result.minimumPrice?.minimumCashRate?.averagePrice
        }
        .mapNotNull { price ->
            price.convertPriceNullable(getEurExchangeRate(exchangeRates)).amount
        }
        .joinToString(" | ") { "%.2f".format(it) }

    /**
     * mapNotNull drops results without a price, so these entries can fall out of step with the
     * hotel codes.
     */
    val search_hotel_rate_displayed_per_night_rate_usd = resultsList
        .mapNotNull { it.minimumPrice?.minimumCashRate?.averagePrice?.amount }
        .joinToString(" | ") { "%.2f".format(it) }
    /**
     * A missing rate code gives an empty entry, keeping its slot.
     */
    val search_rate_codes_displayed = resultsList.joinToString(" | ") { result ->
        result.minimumPrice?.minimumCashRate?.code ?: ""
    }

    /**
     * Returns null when no rate has currency code "EUR".
     */
    private fun getEurExchangeRate(exchangeRates: List<ExchangeRate>): ExchangeRate? {
        return exchangeRates.firstOrNull { element -> element.currencyCode == "EUR" }
    }
}
