/*
 * Header view for the results list that shows a search's location, date range, occupancy and
 * special rate, and reports taps through four listener properties. `render` copies these values
 * from a `SearchPreferences` into the inflated child views and attaches click listeners to them.
 * Each listener calls the matching lambda property, which defaults to a no-op. Labels and plural
 * strings come from a `LabelManager` that Koin injects.
 */
package com.fenleren.hotelsapp.resultspage.list.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.domain.SearchPreferences
import kotlinx.android.synthetic.main.results_page_list_search_header.view.*
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResultsPageListSearchHeader @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), KoinComponent {

    /**
     * Koin's `by inject()` is lazy, so the manager is resolved on its first use in `render` or
     * `format`, not at construction.
     */
    val labelManager: LabelManager by inject()

    init {
        inflateCustomView(R.layout.results_page_list_search_header)
    }

    /**
     * Each click lambda set in `render` reads this property only when the view is tapped, so a
     * handler assigned after `render` still takes effect.
     */
    var onLocationClickListener: () -> Unit = {}
    var onDatesClickListener: () -> Unit = {}
    var onOccupancyClickListener: () -> Unit = {}
    var onSpecialRatesClickListener: () -> Unit = {}

    /**
     * Returns whatever text the location view shows now, which may be left over from an earlier
     * render.
     */
    val searchHeaderLocation
        get() = searchHeaderLocationValue.text

    /**
     * If the destination has no name and there is no coordinate, the location text is left as it
     * was.
     */
    fun render(preferences: SearchPreferences) {
        // Without a destination name, a coordinate search shows the current-location label
        (preferences.destination?.name ?: preferences.coordinate?.let { labelManager.getLabel(R.string.appBpCurrentLocation) })?.let {
            searchHeaderLocationValue.text = it
        }
        val dateRange = "${preferences.checkInDate.formatPattern("LLL dd")} - ${preferences.checkOutDate.formatPattern("LLL dd", )}"
        // For example, 1 room, 2 adults and 0 children give "1 <rooms plural>, 2 <adults plural>,
        // 0 <children plural>"; a zero count is still listed.
        val guestsRange =
            "${format(preferences.numOfRooms, R.string.sbRooms1)}, ${format(preferences.numOfAdults, R.string.sbAdults1)}, ${
                format(preferences.numOfChildren, R.string.sbChildren1)
            }"

        searchHeaderDatesValue.text = dateRange
        searchHeaderSpecialRates.text = preferences.specialRate.name
        searchHeaderOccupancyValue.text = guestsRange
        // `setOnClickListener` replaces any earlier listener, so calling `render` again does not
        // stack handlers; the occupancy title gets no listener here.
        searchHeaderDatesTitle.setOnClickListener {
            onDatesClickListener()
        }
        searchHeaderDatesValue.setOnClickListener {
            onDatesClickListener()
        }
        searchHeaderLocationTitle.setOnClickListener {
            onLocationClickListener()
        }
        searchHeaderLocationValue.setOnClickListener {
            onLocationClickListener()
        }
        searchHeaderOccupancyValue.setOnClickListener {
            onOccupancyClickListener()
        }
        searchHeaderSpecialRates.setOnClickListener {
            onSpecialRatesClickListener()
        }
    }

    /**
     * Puts the count before the plural label that `getPlurals` picks for that count.
     */
    private fun format(value: Int, pluralRes: Int) = "$value ${labelManager.getPlurals(pluralRes, value)}"
}
