/*
 * Drives the search screens under Robolectric against the backend the tests run on. Each test
 * opens an activity with open(), acts on its views through the support helpers, and checks
 * dialogs, rows, started intents or returned results. Flows between screens are followed step by
 * step: nextStarted takes the intent a screen launched, open starts the next screen from it, and
 * returnResult hands that screen's result back to the caller. Each step therefore needs the
 * previous one done. Search preferences saved in Koin seed some searches and are read back through
 * storedSearch. Two private helpers imitate the system: parcelling an intent across a start, and
 * delivering a permission dialog's answer.
 */
package com.fenleren.hotelsapp.search

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcel
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.view.materialcalendarview.MaterialCalendarView
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.home.root.view.HomeFragment
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.occupancy.view.OccupancyActivity
import com.fenleren.hotelsapp.overview.view.priceCalendar.PromotionalCodeActivity
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.resultspage.filters.root.ResultsPageFiltersActivity
import com.fenleren.hotelsapp.resultspage.filters.sortby.view.SortByFiltersActivity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarActivity
import com.fenleren.hotelsapp.searchbar.destination.view.DestinationActivity
import com.fenleren.hotelsapp.searchbar.root.view.SearchBarActivity
import com.fenleren.hotelsapp.searchbar.specialrates.view.SpecialRatesActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.allowLocation
import com.fenleren.hotelsapp.support.deviceAt
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.waitForTexts
import com.fenleren.hotelsapp.support.dayCell
import com.fenleren.hotelsapp.support.dialogTexts
import com.fenleren.hotelsapp.support.label
import com.fenleren.hotelsapp.support.loadLabels
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.open
import com.fenleren.hotelsapp.support.refusePermission
import com.fenleren.hotelsapp.support.returnResult
import com.fenleren.hotelsapp.support.rowWith
import com.fenleren.hotelsapp.support.rows
import com.fenleren.hotelsapp.support.startedScreen
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.tapOnScreen
import io.apptik.widget.MultiSlider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** The rules and error paths of the search screens, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {

    /**
     * Used as a JUnit rule, so it wraps every test method in this class.
     */
    @get:Rule
    val app = AppRule()

    @Test
    fun aRejectedOrExpiredPromotionalCodeStopsTheSearchWithTheBackendsReason() {
        // The bar opens with the promotional-code rate already chosen, which is why the code field
        // is expected to be visible.
        val bar = chicagoWithThePromotionalCodeRate()
        val code = bar.get().findViewById<EditText>(R.id.promotionalCodeEditText)
        assertEquals(View.VISIBLE, bar.get().findViewById<View>(R.id.promotionalCodeInputLayout).visibility)

        // An empty code cannot be searched
        assertFalse(bar.get().findViewById<View>(R.id.searchButton).isEnabled)

        // Each pair is a code typed into the field and the refusal text the backend's answer
        // shows. The two are tried one after the other on the same bar.
        for ((typed, reason) in listOf("NOPE1" to "The code is not valid.", "spring10" to "The code has expired.")) {
            code.setText(typed)
            tap(bar.get().findViewById(R.id.searchButton))
            // Polls until the reason appears among the open dialogs' texts.
            waitUntil { reason in dialogTexts() }
            // No screen started, so the refusal stopped the search before the results page.
            assertNull(startedScreen(bar.get()))
        }
    }

    @Test
    fun aCodeValidAtOneHotelOfTheCityPricesThatHotelAndMarksTheOther() {
        val bar = chicagoWithThePromotionalCodeRate()
        bar.get().findViewById<EditText>(R.id.promotionalCodeEditText).setText("LAKEVIEW10")
        tap(bar.get().findViewById(R.id.searchButton))
        // The results page is opened from the intent the bar launched, as the system would start
        // it.
        val results = open<SearchResultsPageActivity>(nextStarted(bar.get())).get()
        pricesLoaded(results)
        // The message argument lists any dialog texts, so a failure shows what was displayed.
        assertTrue(dialogTexts().toString(), dialogTexts().isEmpty())
        // LAKEVIEW10 is Lakeshore's code: it has its price, Magnificent Mile the rate-not-offered row
        val (lakeshore, mile) = rows(results.findViewById(R.id.resultspageRecyclerView))
        // The rows come in order, Lakeshore first. Its first visible text must start with a dollar
        // sign, meaning a price is shown for it.
        assertTrue(visibleTexts(lakeshore).toString(), visibleTexts(lakeshore).first().startsWith("$") && "Lakeshore Hotel Chicago" in visibleTexts(lakeshore))
        // The other hotel shows exactly three texts in this order: the rate-not-offered label, its
        // name, and the see-all-rates label.
        assertEquals(listOf(label("srRateNotOffered"), "Magnificent Mile Suites", label("srSeeAllRates")), visibleTexts(mile))
        assertTrue(mile.findViewById<View>(R.id.searchResultsRateNotOfferedSeeAllRatesButton).isShown)
    }

    @Test
    fun aSearchForOneHotelOpensItsRoomsInsteadOfAList() {
        loadLabels()
        val bar = open<SearchBarActivity>()
        // Picking a single hotel rather than a city is what sends the search to the rooms screen.
        pickDestination(bar, "Lakeshore", "Lakeshore Hotel Chicago")
        tap(bar.get().findViewById(R.id.searchButton))
        val started = nextStarted(bar.get())
        // The started intent names the rooms activity and carries the hotel's code under
        // extra_hotel_code.
        assertEquals(RoomDisplayActivity::class.java.name, started.component!!.className)
        assertEquals("USCHLK", started.getStringExtra("extra_hotel_code"))
    }

    @Test
    fun aTextWithoutMatchesShowsTheNoResultsBlock() {
        // The destination screen is given default search preferences under the extra key it reads.
        val destination = open<DestinationActivity>(
            Intent().putExtra("extra_destination_preferences", SearchPreferences())
        ).get()
        destination.findViewById<EditText>(R.id.destinationEditText).setText("Xyzzyville")
        // The no-results block shows and the list stays empty, with a count of 0.
        waitUntil { destination.findViewById<View>(R.id.noResultsContainer).visibility == View.VISIBLE }
        assertEquals(0, destination.findViewById<RecyclerView>(R.id.destinationRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun aStayOfMoreThan45NightsIsRefused() {
        // Tomorrow, so both ends of the stay lie in the future.
        val start = LocalDate.now().plusDays(1)
        val calendarScreen = open<CalendarActivity>(
            Intent().putExtra("extra_calendar_preferences", SearchPreferences())
        ).get()
        waitUntil { true }
        val calendar = calendarScreen.findViewById<MaterialCalendarView>(R.id.materialCalendar)
        val apply = calendarScreen.findViewById<View>(R.id.applyButton)
        tap(dayCell(calendar, start))
        // A checkout 46 days after check-in makes 46 nights, one past the limit. This brings up
        // the maximum-nights dialog and disables Apply.
        tap(dayCell(calendar, start.plusDays(46)))
        waitUntil { label("errBoMaximumNightsLength") in dialogTexts() }
        assertFalse(apply.isEnabled)

        // The dialog is dismissed so that the later check for no dialog is not failed by this one.
        ShadowDialog.getLatestDialog().dismiss()
        // Tapping the start again begins a new range.
        tap(dayCell(calendar, start))
        // Exactly 45 nights is accepted: no dialog appears and Apply works.
        tap(dayCell(calendar, start.plusDays(45)))
        assertTrue(dialogTexts().isEmpty())
        tap(apply)
        // The result is read from the shadow of the finished screen, under the key the search bar
        // reads.
        val back = shadowOf(calendarScreen).resultIntent.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
        assertEquals(start to start.plusDays(45), back.checkInDate to back.checkOutDate)
    }

    @Test
    fun aTenthRoomIsRefused() {
        val occupancy = open<OccupancyActivity>(
            Intent().putExtra("extra_occupancy_preferences", SearchPreferences())
        ).get()
        tap(rows(occupancy.findViewById(R.id.occupancyRecyclerView)).last())
        // Eight taps give nine rooms, since the final count after one refused tap is 9. No dialog
        // appears up to that point.
        repeat(8) { tap(occupancy.findViewById(R.id.addRoomsButton)) }
        assertTrue(dialogTexts().isEmpty())
        // A tenth room is refused. The dialog text is the appBpMoreThanRooms label filled with 9.
        tap(occupancy.findViewById(R.id.addRoomsButton))
        waitUntil { label("appBpMoreThanRooms", "9") in dialogTexts() }
        tap(occupancy.findViewById(R.id.applyButton))
        val back = shadowOf(occupancy).resultIntent.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
        // The refused room is not added, so nine rooms go back.
        assertEquals(9, back.searchOccupancy.size)
    }

    /** From the results of a Chicago search, into the filters screen. */
    private fun chicagoFilters(): Triple<ActivityController<SearchResultsPageActivity>, Intent, ActivityController<ResultsPageFiltersActivity>> {
        // Runs a Chicago search, waits for prices, and opens the filters screen. The results
        // controller and the intent that started filters are returned so a test can hand the
        // filters result back with returnResult.
        val results = searchFor("Chic", "Chicago, Illinois, United States")
        pricesLoaded(results.get())
        tap(results.get().findViewById(R.id.filtersSwitchLabel))
        val toFilters = nextStarted(results.get())
        return Triple(results, toFilters, open(toFilters))
    }

    @Test
    fun sortingByPricePutsTheCheaperHotelFirst() {
        loadLabels()
        val (results, toFilters, filters) = chicagoFilters()
        // Before sorting, Lakeshore comes first. The last text of each hotel row is its name.
        assertEquals(listOf("Lakeshore Hotel Chicago", "Magnificent Mile Suites"), hotelRows(results.get()).map { it.last() })
        tap(filters.get().findViewById(R.id.sortByContainer))
        val toSort = nextStarted(filters.get())
        val sort = open<SortByFiltersActivity>(toSort).get()
        waitUntil { "Price: low to high" in visibleTexts(sort) }
        tap(rowWith(sort.findViewById(R.id.sortByRecyclerView), "Price: low to high"))
        // The sort choice goes back to the filters screen first, then Apply, and only then does
        // the filters result go back to the results page.
        returnResult(filters, toSort, sort)
        tap(filters.get().findViewById(R.id.applyButton))
        returnResult(results, toFilters, filters.get())

        // Waits until the order flips, with the cheaper Magnificent Mile first.
        waitUntil { hotelRows(results.get()).map { it.last() } == listOf("Magnificent Mile Suites", "Lakeshore Hotel Chicago") }
    }

    @Test
    fun aPriceRangeKeepsTheHotelsPricedInsideIt() {
        loadLabels()
        // A Monday night, as the prices below are: the search would take tonight, and the backend prices Friday and Saturday nights higher
        val monday = LocalDate.now().run { plusDays((8L - dayOfWeek.value) % 7) }
        // Saved before the search so the Chicago search takes these dates.
        GlobalContext.get().get<SearchPreferencesRepository>().saveSearchPreferences(SearchPreferences(checkInDate = monday, checkOutDate = monday.plusDays(1)))
        val (results, toFilters, filters) = chicagoFilters()
        // The price filter shows the full range of the hotels found. Clear all stays hidden while
        // no filter is set.
        assertTrue("$135.00 - $161.00" in visibleTexts(filters.get()))
        assertFalse(filters.get().findViewById<View>(R.id.clearAllTextView).isShown)

        // The range dialog and its two-thumb slider: the upper thumb dragged to 150
        tap(filters.get().findViewById(R.id.priceFilterContainer))
        val dialog = ShadowDialog.getLatestDialog()
        // Thumb 1 is the upper thumb. Moving it writes its value into the upper field, as the next
        // assertion checks.
        dialog.findViewById<MultiSlider>(R.id.rangeSeekBar).getThumb(1).value = 150
        assertEquals("150", dialog.findViewById<EditText>(R.id.toValueRange).text.toString())
        // then a limit typed in the field, which is what Apply takes
        dialog.findViewById<EditText>(R.id.toValueRange).setText("136")
        tap(dialog.findViewById(R.id.applyBrandButton))
        assertTrue("$135.00 - $136.00" in visibleTexts(filters.get()))
        // With a limit set, Clear all becomes visible.
        assertTrue(filters.get().findViewById<View>(R.id.clearAllTextView).isShown)
        tap(filters.get().findViewById(R.id.applyButton))
        returnResult(results, toFilters, filters.get())

        // Only Magnificent Mile is priced within 135 to 136, so it is the only row left.
        waitUntil { hotelRows(results.get()).map { it.last() } == listOf("Magnificent Mile Suites") }
    }

    @Test
    fun aPlaceInAnotherRegionListsItsHotelsForTheWebsite() {
        loadLabels()
        // A place outside the app's bookable region lists its hotels with a note pointing to the
        // website.
        val results = searchFor("Berl", "Berlin, Germany").get()
        // The rows come through the list adapter's diff, after the lite hotels are set
        waitForTexts(results, "This destination is bookable on our website")
        waitUntil { hotelRows(results).size == 2 }
        // Each row's name is taken as its first text ending in "Hotel" or "Berlin". The names are
        // sorted so the order of the rows does not matter.
        assertEquals(listOf("Alexanderplatz City Hotel", "Spreeufer Hotel Berlin"), hotelRows(results).map { row ->
            row.first { it.endsWith("Hotel") || it.endsWith("Berlin") } }.sorted())
    }

    @Test
    fun aCodeTypedOnThePromotionalCodeScreenIsCheckedThenSearched() {
        loadLabels()
        val results = searchFor("Chic", "Chicago, Illinois, United States")
        pricesLoaded(results.get())
        // The special-rates header opens the rates screen, and from there the code screen.
        tap(results.get().findViewById(R.id.searchHeaderSpecialRates))
        val toRates = nextStarted(results.get())
        val rates = open<SpecialRatesActivity>(toRates)
        waitUntil { "Promotional code" in visibleTexts(rates.get()) }
        tap(rowWith(rates.get().findViewById(R.id.roomRecyclerView), "Promotional code"))
        val toCode = nextStarted(rates.get())
        val code = open<PromotionalCodeActivity>(toCode).get()

        code.findViewById<EditText>(R.id.promotionalCodeInput).setText("NOPE1")
        code.findViewById<View>(R.id.promotionalCodeRedeemButton).performClick()
        waitUntil { "The code is not valid." in dialogTexts() }
        // A rejected code leaves the code screen open and shows the backend's reason.
        assertFalse(code.isFinishing)

        // The dialog is dismissed before the valid code is typed.
        ShadowDialog.getLatestDialog().dismiss()
        code.findViewById<EditText>(R.id.promotionalCodeInput).setText("summer20")
        code.findViewById<View>(R.id.promotionalCodeRedeemButton).performClick()
        // The code screen's result goes to the rates screen, and the rates result goes to the
        // results page, in that order.
        returnResult(rates, toCode, code)
        returnResult(results, toRates, rates.get())
        // The stored search gets the valid code and the promotional-code rate id.
        waitUntil { storedSearch().promotionalCode == "summer20" }
        assertEquals("pac", storedSearch().specialRateId)
    }

    @Test
    fun withTheLocationRefusedTheCurrentLocationRowOpensTheAppsSettings() {
        loadLabels()
        val bar = open<SearchBarActivity>()
        tap(bar.get().findViewById(R.id.destinationEditText))
        val destination = open<DestinationActivity>(nextStarted(bar.get())).get()
        tap(destination.findViewById(R.id.locationLinearLayout))
        // The location row asks for the permission, and the user refuses it.
        refusePermission(destination)

        val settings = nextStarted(destination)
        // The refusal opens this app's details page in the system settings, addressed by a package
        // URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:com.fenleren.hotelsapp", settings.action to settings.dataString)
        // The destination screen stays open behind the settings page.
        assertFalse(destination.isFinishing)
    }

    @Test
    fun theDatesPickedOnTheSearchBarAreSearchedAfterThePhoneIsTurned() {
        loadLabels()
        // The search bar as the destination screen opens it, with the search so far: Chicago, tonight
        pickDestination(open(), "Chic", "Chicago, Illinois, United States")
        val bar = open<SearchBarActivity>(delivered(Intent(RuntimeEnvironment.getApplication(), SearchBarActivity::class.java)
            .putExtra("extra_search_bar_preferences", storedSearch())))
        tap(bar.get().findViewById(R.id.checkInEditText))
        val started = nextStarted(bar.get())
        // The calendar is also opened from a parcelled copy of the intent the bar started.
        val calendarScreen = open<CalendarActivity>(delivered(started)).get()
        waitUntil { true }
        val calendar = calendarScreen.findViewById<MaterialCalendarView>(R.id.materialCalendar)
        // The 10th of next month exists in every month and is always in the future. The stay runs
        // three nights from it.
        val checkIn = LocalDate.now().plusMonths(1).withDayOfMonth(10)
        tap(dayCell(calendar, checkIn))
        tap(dayCell(calendar, checkIn.plusDays(3)))
        tapOnScreen(calendarScreen.findViewById(R.id.applyButton))
        returnResult(bar, started, calendarScreen)

        // Recreating the bar, as turning the phone does, destroys and rebuilds it. The picked
        // dates must survive this.
        bar.recreate()
        waitUntil { true }
        // A standalone abbreviated month, a two-digit day and a four-digit year, in the default
        // locale, matching what the field shows.
        val shown = DateTimeFormatter.ofPattern("LLL dd, yyyy", Locale.getDefault())
        assertEquals(checkIn.format(shown), bar.get().findViewById<EditText>(R.id.checkInEditText).text.toString())
        tap(bar.get().findViewById(R.id.searchButton))
        assertEquals(SearchResultsPageActivity::class.java.name, nextStarted(bar.get()).component!!.className)
        // The search stores the dates picked before the recreation.
        assertEquals(checkIn to checkIn.plusDays(3), storedSearch().let { it.checkInDate to it.checkOutDate })
    }

    @Test
    fun aRatePickedAfterThePhoneIsTurnedGoesBackFromTheScreenShown() {
        loadLabels()
        val bar = open<SearchBarActivity>()
        tap(bar.get().findViewById(R.id.specialRateEditText))
        val rates = open<SpecialRatesActivity>(nextStarted(bar.get()))
        // The rates screen is recreated before its rows load. The rate is then picked on the
        // rebuilt screen, which must be the one that finishes and returns it.
        rates.recreate()
        waitUntil { "AAA-CAA rate" in visibleTexts(rates.get()) }
        tap(rowWith(rates.get().findViewById(R.id.roomRecyclerView), "AAA-CAA rate"))
        assertTrue(rates.get().isFinishing)
        // The chosen rate's id travels back in the search preferences extra.
        assertEquals("aaa", (shadowOf(rates.get()).resultIntent.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences).specialRateId)
    }

    /** [intent] as the started screen receives it from the system: written to a parcel and read back, so its extras are copies. */
    private fun delivered(intent: Intent): Intent = Parcel.obtain().run {
        // The intent is written to a parcel, which is rewound to position 0 so reading starts from
        // the beginning.
        intent.writeToParcel(this, 0)
        setDataPosition(0)
        // The parcel is recycled once the copy exists. The class loader is set so the
        // SearchPreferences extra can be read from the copy.
        Intent.CREATOR.createFromParcel(this).also { recycle(); it.setExtrasClassLoader(SearchPreferences::class.java.classLoader) }
    }

    @Test
    fun nearbyOnTheHomeOpensTheHotelsNearThePhoneOnceTheLocationIsAllowed() {
        loadLabels()
        // The GPS position is set before the main screen starts asking for location.
        deviceAt(41.8900, -87.6200)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the home fragment holds the container before watching for permission
        // requests.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        // The home asks for the location once its content is in; the user says no then
        waitUntil { shadowOf(main).lastRequestedPermission != null }
        // The first request is kept so that a new request can be told apart by identity further
        // on.
        val refused = shadowOf(main).lastRequestedPermission!!
        answerPermissionDialog(main, refused, PackageManager.PERMISSION_DENIED)

        // Nearby asks again, and this time the user allows it
        tap(main.findViewById(R.id.nearbyButton))
        // Waits for a request object other than the refused one, meaning Nearby asked again.
        waitUntil { shadowOf(main).lastRequestedPermission !== refused }
        // The permissions are granted in the application before the dialog answer is delivered, so
        // later permission checks agree with the answer.
        allowLocation()
        answerPermissionDialog(main, shadowOf(main).lastRequestedPermission!!, PackageManager.PERMISSION_GRANTED)

        // The started intents are searched for the one aimed at the results page.
        val results = open<SearchResultsPageActivity>(nextStarted(main, SearchResultsPageActivity::class.java)).get()
        waitForTexts(results, "2 hotels found near you")
    }

    /** The system's answer to the permission dialog that [activity] opened for [asked], delivered as the system delivers it (which closes the dialog). */
    private fun answerPermissionDialog(activity: Activity, asked: ShadowActivity.PermissionsRequest, answer: Int) {
        // The intent carries the requested permission names and one result for each of them, all
        // set to the same answer.
        val result = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { answer })
        // The answer goes through Activity's private dispatchRequestPermissionsResult by
        // reflection, with the original request code, rather than through a direct
        // onRequestPermissionsResult call.
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, asked.requestCode, result)
        waitUntil { true }
    }

    /** The search bar for Chicago, with the promotional-code rate of an earlier search. */
    private fun chicagoWithThePromotionalCodeRate(): ActivityController<SearchBarActivity> {
        loadLabels()
        // The promotional-code rate is saved in the search preferences before the bar opens, so
        // the bar starts with it.
        GlobalContext.get().get<SearchPreferencesRepository>().saveSearchPreferences(SearchPreferences(specialRateId = "pac"))
        return open<SearchBarActivity>().also { pickDestination(it, "Chic", "Chicago, Illinois, United States") }
    }
}
