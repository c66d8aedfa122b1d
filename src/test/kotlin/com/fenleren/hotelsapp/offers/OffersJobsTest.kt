package com.fenleren.hotelsapp.offers

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.interactor.LoadLabelsFromDBInteractor
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.repository.LabelsRepository
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.EXTRA_OPEN_WITH_TAB
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.offers.destination.view.DestinationOfferActivity
import com.fenleren.hotelsapp.offers.filters.destination.view.DestinationFilterActivity
import com.fenleren.hotelsapp.offers.multiofferdetail.view.MultiOfferDetailActivity
import com.fenleren.hotelsapp.offers.offerscalendar.OffersCalendarActivity
import com.fenleren.hotelsapp.offers.registrationofferdetail.view.RegistrationOfferDetailActivity
import com.fenleren.hotelsapp.offers.registrationoffersuccess.view.RegistrationOfferSuccesActivity
import com.fenleren.hotelsapp.offers.root.view.OffersFragment
import com.fenleren.hotelsapp.offers.singleofferdetail.view.SingleOfferDetailActivity
import com.fenleren.hotelsapp.offers.smartCalendar.SmartCalendarActivity
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/**
 * One test per job of the offers part (J39-J46), each started where the app starts that screen,
 * against the replacement backend (offers.json, hotels.json, availability.json, members.json).
 */
@RunWith(RobolectricTestRunner::class)
class OffersJobsTest {
    @get:Rule
    val app = AppRule()

    @Before
    fun labels() = loadLabels()

    @Test
    fun j39_theOffersTabListsTheOffersOfTheBackend() {
        val main = openOffersTab()
        val texts = visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Weekends in the USA", "Double points this season", "Summer in the city")))
    }

    @Test
    fun j40_aDestinationFilterNarrowsTheOfferList() {
        val filter = launch(DestinationFilterActivity::class.java)
        waitUntil { filter.tapText("Europe") }
        waitUntil { filter.tapText("Germany") }
        filter.findViewById<View>(R.id.applyButton).tap()
        waitUntil { filter.isFinishing }

        val texts = visibleTexts(openOffersTab("Museum weekend in Berlin"))
        assertFalse(texts.toString(), texts.contains("Weekends in the USA"))
    }

    @Test
    fun j41_aSingleOfferShowsItsTextsHotelAndPrice() {
        val offer = launch(SingleOfferDetailActivity::class.java, *summerOffer)
        waitUntil { visibleTexts(offer).any { it.endsWith("per night") } }
        val texts = visibleTexts(offer)
        assertTrue(texts.toString(), texts.containsAll(listOf("Summer in the city", "Lakeshore Hotel Chicago", "20% off the Flexible rate", "20% off")))
        assertTrue(texts.toString(), texts.any { it.matches(Regex("From \\$[0-9.,]+ per night")) })
    }

    @Test
    fun j42_aMultiOfferListsItsCitiesAndThePickedCityShowsItsHotels() {
        val offer = launch(MultiOfferDetailActivity::class.java, "extra_multi_offer_cms_id" to 1002)
        waitUntil { visibleTexts(offer).contains("New York") }
        assertTrue(visibleTexts(offer).containsAll(listOf("Weekends in the USA", "Chicago", "United States")))

        offer.findViewById<View>(R.id.regionEditText).tap()
        val pick = nextStarted(offer)
        assertEquals(DestinationOfferActivity::class.java.name, pick.component!!.className)
        val picker = Robolectric.buildActivity(DestinationOfferActivity::class.java, pick).setup().get()
        waitUntil { picker.tapText("North America") }
        waitUntil { picker.tapText("Illinois") }
        waitUntil { picker.tapText("Chicago") }
        picker.findViewById<View>(R.id.applyButtonOffer).tap()
        val result = shadowOf(picker).resultIntent
        assertEquals("chicago-il-us", (result.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences).destination!!.code)

        // Back on the offer, the widget shows the city; Chicago has two of the offer's hotels, so
        // "show rates" opens the results list.
        shadowOf(offer).receiveResult(pick, Activity.RESULT_OK, result)
        waitUntil { offer.findViewById<TextView>(R.id.cityEditText).text.toString() == "Chicago" }
        offer.findViewById<View>(R.id.registerOfferButton).tap()
        assertEquals(SearchResultsPageActivity::class.java.name, nextStarted(offer).component!!.className)
    }

    @Test
    fun j43_showRatesOfASingleOfferValidatesItsCodeAndOpensTheHotelRooms() {
        val offer = launch(SingleOfferDetailActivity::class.java, *summerOffer)
        waitUntil { visibleTexts(offer).any { it.endsWith("per night") } }
        offer.findViewById<View>(R.id.registerOfferButton).tap()
        val rooms = nextStarted(offer)
        assertEquals(RoomDisplayActivity::class.java.name, rooms.component!!.className)
        assertEquals("USCHLK", rooms.getStringExtra("extra_hotel_code"))
        assertEquals("pac", rooms.getParcelableExtra<RateSearchType>("extra_search_type")!!.id)
    }

    @Test
    fun j44_theOfferCalendarReturnsTheChosenDates() {
        val prefs = SearchPreferences(checkInDate = LocalDate.now().plusDays(1), checkOutDate = LocalDate.now().plusDays(3), minimumNightsStay = 2)
        val calendar = launch(OffersCalendarActivity::class.java, "extra_calendar_preferences" to prefs, "hotel_code_extra" to "USCHLK")
        waitUntil { calendar.findViewById<View>(R.id.applyButton).isEnabled }
        calendar.findViewById<View>(R.id.applyButton).tap()
        val chosen = shadowOf(calendar).resultIntent.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
        assertEquals(LocalDate.now().plusDays(1) to LocalDate.now().plusDays(3), chosen.checkInDate to chosen.checkOutDate)
    }

    @Test
    fun j45_theSmartCalendarOpensTheRoomsOfTheHotelForTheStay() {
        val prefs = SearchPreferences(checkInDate = LocalDate.now().plusDays(1), checkOutDate = LocalDate.now().plusDays(3))
        val calendar = launch(SmartCalendarActivity::class.java, "extra_calendar_preferences" to prefs, "hotel_code_extra" to "USCHLK")
        waitUntil { visibleTexts(calendar).contains("Lowest available rate") }
        calendar.findViewById<View>(R.id.applyButton).tap()
        val rooms = nextStarted(calendar)
        assertEquals(RoomDisplayActivity::class.java.name, rooms.component!!.className)
    }

    @Test
    fun j46_registeringWithAMemberEmailOpensTheSuccessScreen() {
        val offer = launch(RegistrationOfferDetailActivity::class.java, "extra_register_offer_cms_id" to 1003)
        waitUntil { visibleTexts(offer).contains("Double points this season") }
        offer.findViewById<CustomInputLayout>(R.id.registerOfferEmail).setText("anna.lindqvist@example.com")
        offer.findViewById<View>(R.id.registerOfferButton).tap()
        val success = nextStarted(offer)
        assertEquals(RegistrationOfferSuccesActivity::class.java.name, success.component!!.className)
    }

    private val summerOffer = arrayOf<Pair<String, Any?>>(
        "extra_single_offer_cms_id" to 1001, "extra_single_offer_cms_hotel" to "Lakeshore Hotel Chicago",
        "extra_single_offer_cms_hotel_code" to "USCHLK", "extra_single_offer_cms_brand" to "rco"
    )
}

internal fun <T : Activity> launch(c: Class<T>, vararg extras: Pair<String, Any?>): T =
    Robolectric.buildActivity(c, Intent(RuntimeEnvironment.getApplication(), c).putExtras(bundleOf(*extras))).setup().get()

/** The labels the splash stores from the backend, then loaded for the screens as the app does. */
internal fun loadLabels() = runBlocking {
    GlobalContext.get().get<LabelsRepository>().getLabels(0L)
    GlobalContext.get().get<LoadLabelsFromDBInteractor>()(Unit)
    Unit
}

/** The Offers tab as the bottom bar opens it, once [title] is listed. */
internal fun openOffersTab(title: String = "Weekends in the USA"): MainActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(EXTRA_OPEN_WITH_TAB, MenuItem.MenuPosition.Offers)
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is OffersFragment && visibleTexts(main).contains(title) }
    return main
}

/** A tap as the app's click handlers take it (they act only on a pressed view). */
internal fun View.tap() {
    isPressed = true
    performClick()
}

/** Taps the clickable row that shows [text]; false while no such row is shown. */
internal fun Activity.tapText(text: String): Boolean {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text?.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    // The row's click target is the shown view or an ancestor, or (in the flat row layouts) one of
    // the children of an ancestor.
    var v: View? = find(window.decorView) ?: return false
    while (v != null) {
        val target = v.takeIf { it.hasOnClickListeners() }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).firstOrNull { it.hasOnClickListeners() } }
        if (target != null) return true.also { target.tap() }
        v = v.parent as? View
    }
    return false
}

/** The next activity this one started, past the end-of-life screen that any API call may start. */
internal fun nextStarted(from: Activity): Intent {
    var next: Intent? = null
    waitUntil {
        next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className != EolActivity::class.java.name }
        next != null
    }
    return next!!
}
