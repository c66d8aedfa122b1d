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
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/** A user's tap, on a view that takes one: the app's click listeners act only on a pressed view. */
internal fun tap(view: View) {
    check(view.isShown && view.isEnabled) { "not tappable: $view" }
    view.isPressed = true
    view.performClick()
    view.isPressed = false
    // The app's buttons take no second tap for 100 ms
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
}

/** What the splash does before any screen: the labels from the backend into the app's cache. */
internal fun loadLabels() = runBlocking { GlobalContext.get().get<RefreshLabelsCacheInteractor>()(Unit) }

internal fun storedSearch(): SearchPreferences =
    GlobalContext.get().get<SearchPreferencesRepository>().getSearchPreferencesOrDefault().component2()!!

/** The screen [from] has started since last asked, if any (the end-of-life screen that any API call may open aside). */
internal fun startedScreen(from: Activity): Intent? {
    while (true) {
        val next = shadowOf(from).nextStartedActivity ?: return null
        if (next.component?.className != EolActivity::class.java.name) return next
    }
}

/** The next screen [from] starts, once the app has started one. */
internal fun nextStarted(from: Activity): Intent {
    var next: Intent? = null
    waitUntil { startedScreen(from)?.also { next = it } != null }
    return next!!
}

internal inline fun <reified T : Activity> open(intent: Intent? = null): ActivityController<T> =
    (if (intent == null) Robolectric.buildActivity(T::class.java) else Robolectric.buildActivity(T::class.java, intent)).setup()

/** Hands the result [child] set back to [parent], as the system does when the child closes. */
internal fun returnResult(parent: ActivityController<out Activity>, started: Intent, child: Activity) {
    waitUntil { child.isFinishing }
    parent.pause()
    shadowOf(parent.get()).receiveResult(started, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    parent.resume()
    waitUntil { true }
}

/** The rows a list shows, laid out on a tall screen. */
internal fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

internal fun rowWith(list: RecyclerView, text: String): View =
    rows(list).first { text in visibleTexts(it) }

/** The day cell of [date] in the app's calendar widget (its months start with the current one). */
internal fun dayCell(calendar: MaterialCalendarView, date: LocalDate): View {
    val position = ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), date.withDayOfMonth(1)).toInt()
    calendar.scrollToPosition(position)
    rows(calendar)
    val month = calendar.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
    return (0 until month.childCount).map { month.getChildAt(it) }
        .first { it is TextView && it.visibility == View.VISIBLE && it.text.split(Regex("\\D")).first() == "${date.dayOfMonth}" }
}

/** On the search bar, picks the destination typed as [query]: the suggestion that shows [row]. */
internal fun pickDestination(bar: ActivityController<SearchBarActivity>, query: String, row: String) {
    tap(bar.get().findViewById(R.id.destinationEditText))
    val started = nextStarted(bar.get())
    val destination = open<DestinationActivity>(started).get()
    destination.findViewById<EditText>(R.id.destinationEditText).setText(query)
    val list = destination.findViewById<RecyclerView>(R.id.destinationRecyclerView)
    waitUntil { rows(list).any { row in visibleTexts(it) } }
    tap(rowWith(list, row).findViewById(R.id.destinationContainer))
    returnResult(bar, started, destination)
}

/** The texts of the dialog shown last, if any. */
internal fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { visibleTexts(it.window!!.decorView) }.orEmpty()

/** A search from the search bar for the destination picked from [query]'s suggestions; the results page it opens. */
internal fun searchFor(query: String, row: String): ActivityController<SearchResultsPageActivity> {
    val bar = open<SearchBarActivity>()
    pickDestination(bar, query, row)
    tap(bar.get().findViewById(R.id.searchButton))
    return open(nextStarted(bar.get()))
}

/** Waits until the results list has its prices (its second, full load). */
internal fun pricesLoaded(results: SearchResultsPageActivity) =
    waitUntil { results.viewModel.filteredHotels.value?.first == true }

/** The texts of each hotel row the results list shows. */
internal fun hotelRows(results: Activity): List<List<String>> =
    rows(results.findViewById(R.id.resultspageRecyclerView)).map { visibleTexts(it) }
