/*
 * Shared base for results-page screen events: sets the search category and a combined key list,
 * leaving name and data to subclasses.
 */
package com.fenleren.hotelsapp.common.analytics.search.view

import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent
import com.fenleren.hotelsapp.common.analytics.booking.BookingEventKeys
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.search.SearchEventKeys
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenPercentKeys

abstract class ResultsPageScreenEvent() : TealiumScreenEvent {

    override val category = ScreenCategory.CATEGORYSEARCH.title

    /**
     * Joins ScreenPercentKeys, BookingEventKeys and SearchEventKeys in that order, evaluated once
     * per instance at construction.
     */
    override val eventKeys: List<String> =
        ScreenPercentKeys.get() + BookingEventKeys.get() + SearchEventKeys.get()

}
