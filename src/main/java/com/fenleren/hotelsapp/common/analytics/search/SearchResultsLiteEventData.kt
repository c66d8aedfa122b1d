/*
 * Builds a smaller analytics payload from lite results, joining hotel codes and distances with " |
 * " in list order.
 */
package com.fenleren.hotelsapp.common.analytics.search

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultLiteViewModel

class SearchResultsLiteEventData(
    resultsList: List<ResultLiteViewModel>
) : EventData {
    // hotel
    val search_hotel_code = resultsList.joinToString(" | ") { result -> result.hotelCode }
    val is_no_search_results = resultsList.isEmpty()
    /**
     * Each distance is formatted to two decimals, so 1.005 might print as "1.00" or "1.01".
     */
    val search_hotel_distance = resultsList.joinToString(" | ") { result ->
        "%.2f".format(result.currentDistance)
    }
    val search_results_count = resultsList.size
}
