package com.fenleren.hotelsapp.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.interactor.RefreshLabelsCacheInteractor
import com.fenleren.hotelsapp.common.view.materialcalendarview.MaterialCalendarView
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.searchbar.destination.view.DestinationActivity
import com.fenleren.hotelsapp.searchbar.root.view.SearchBarActivity
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.open
import com.fenleren.hotelsapp.support.returnResult
import com.fenleren.hotelsapp.support.rowWith
import com.fenleren.hotelsapp.support.rows
import com.fenleren.hotelsapp.support.tap
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * The repository's result is read by its second component; the !! fails the test right here when
 * nothing is stored, not at a later field access.
 */
internal fun storedSearch(): SearchPreferences =
    GlobalContext.get().get<SearchPreferencesRepository>().getSearchPreferencesOrDefault().component2()!!

/** On the search bar, picks the destination typed as [query]: the suggestion that shows [row]. */
internal fun pickDestination(bar: ActivityController<SearchBarActivity>, query: String, row: String) {
    tap(bar.get().findViewById(R.id.destinationEditText))
    val started = nextStarted(bar.get())
    val destination = open<DestinationActivity>(started).get()
    destination.findViewById<EditText>(R.id.destinationEditText).setText(query)
    val list = destination.findViewById<RecyclerView>(R.id.destinationRecyclerView)
    // Suggestions come from the backend some time after the text is set, so the tap waits until a
    // row shows the wanted text.
    waitUntil { rows(list).any { row in visibleTexts(it) } }
    tap(rowWith(list, row).findViewById(R.id.destinationContainer))
    // The started intent ties the destination screen's result to the request the search bar made.
    returnResult(bar, started, destination)
}

/** A search from the search bar for the destination picked from [query]'s suggestions; the results page it opens. */
internal fun searchFor(query: String, row: String): ActivityController<SearchResultsPageActivity> {
    val bar = open<SearchBarActivity>()
    pickDestination(bar, query, row)
    tap(bar.get().findViewById(R.id.searchButton))
    return open(nextStarted(bar.get()))
}

/** Waits until the results list shows its prices (its second, full load): a row for each hotel, none still loading (the rows come through the list adapter's diff, after the value is set). */
internal fun pricesLoaded(results: SearchResultsPageActivity) = waitUntil {
    val shown = rows(results.findViewById(R.id.resultspageRecyclerView))
    // A null value, or one whose first flag is false, compares null with the row count and keeps
    // waiting. The count match alone would pass while rows still hold the loading view.
    results.viewModel.filteredHotels.value?.takeIf { it.first }?.second?.size == shown.size && shown.none { it.findViewById<View>(R.id.loadingPricesView) != null }
}

/** The texts of each hotel row the results list shows. */
internal fun hotelRows(results: Activity): List<List<String>> =
    rows(results.findViewById(R.id.resultspageRecyclerView)).map { visibleTexts(it) }
