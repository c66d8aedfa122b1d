/*
 * Checks the refusals and edge paths of the bookings jobs: form validation, backend errors on
 * search, empty and cached member lists, back navigation, past-booking rebooking, and refused
 * cancellations and date changes. Each test reaches its screen through BookingsScreens, as a user
 * would. Refusals are recognised by a label in a dialog, and the test then checks that the current
 * fragment has not changed. Tests that change a booking create their own through newBooking.
 * cancelElsewhere changes the backend behind the app's back.
 */
package com.fenleren.hotelsapp.bookings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.domain.EnrollWithPasswordInput
import com.fenleren.hotelsapp.joinrewards.interactor.EnrollWithPasswordInteractor
import com.fenleren.hotelsapp.bookings.bookingssummary.view.BookingsSummaryFragment
import com.fenleren.hotelsapp.bookings.cancelbooking.CancelBookingFragment
import com.fenleren.hotelsapp.bookings.mybookings.interactor.GetMyBookingsService
import com.fenleren.hotelsapp.bookings.mybookings.view.MyBookingsLoadersFragment
import com.fenleren.hotelsapp.bookings.root.BookingsFragment
import com.fenleren.hotelsapp.data.request.BookingLoadingState
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarActivity
import com.fenleren.hotelsapp.searchbar.root.MyBookingsArgs
import com.fenleren.hotelsapp.searchbar.root.view.SearchBarActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.dayCell
import com.fenleren.hotelsapp.support.dialogTexts
import com.fenleren.hotelsapp.support.label
import com.fenleren.hotelsapp.support.nextStartedForResult
import com.fenleren.hotelsapp.support.signIn
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.tapText
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/** The rules and error paths that the bookings jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class BookingsRulesTest {
    @get:Rule
    val app = AppRule()

    /**
     * A new BookingsScreens per test, because JUnit builds this class once for every test method.
     */
    private val screens = BookingsScreens()

    @Test
    fun `the find form asks for every empty field and sends nothing`() {
        // Not signed in, the bookings tab shows the guest find form.
        val form = screens.openBookingsTab() as BookingsFragment
        form.type(R.id.lastNameTextInput, "Moreau")
        form.tap(R.id.searchButton)
        // With only the last name filled, exactly two required-field messages must show, for first
        // name and number, in uppercase as drawn.
        waitUntil { form.texts().count { it == label("bmsThisIsRequired").uppercase() } == 2 }
        // Still on the form: no search led anywhere.
        assertTrue(screens.current is BookingsFragment)
    }

    @Test
    fun `a name that does not match the number is an itinerary-not-found alert`() {
        val form = screens.openBookingsTab() as BookingsFragment
        // The number belongs to another guest's booking, so the first name does not match it.
        form.type(R.id.firstNameTextInput, "Anna")
        form.type(R.id.lastNameTextInput, "Moreau")
        form.type(R.id.bookingNumberTextInput, "40001004")
        form.tap(R.id.searchButton)
        waitUntil { label("errBmItineraryNotFoundTitle") in dialogTexts() }
        // The alert leaves the form in place.
        assertTrue(screens.current is BookingsFragment)
    }

    @Test
    fun `a cancelled or a past booking is refused with its own message`() {
        val form = screens.openBookingsTab() as BookingsFragment
        form.type(R.id.firstNameTextInput, "Anna")
        form.type(R.id.lastNameTextInput, "Lindqvist")
        // A booking that is cancelled is refused with the cancelled-reservation message.
        form.type(R.id.bookingNumberTextInput, "40001003")
        form.tap(R.id.searchButton)
        waitUntil { label("errBmReservationCanceled") in dialogTexts() }
        // The first alert is dismissed, so the second search raises a dialog of its own.
        ShadowDialog.getLatestDialog().dismiss()

        // The names stay in their fields; only the number changes, to a past booking.
        form.type(R.id.bookingNumberTextInput, "40001002")
        form.tap(R.id.searchButton)
        waitUntil { label("errBmPastReservation") in dialogTexts() }
        assertTrue(screens.current is BookingsFragment)
    }

    @Test
    fun `a member without bookings sees the empty state`() {
        // a member who just joined: the members of the data files gain bookings in other tests of this JVM
        val email = "nobookings${System.nanoTime()}@example.com"
        // Enrols a new member through the Koin interactor, blocking on the call. The non-null
        // assertion fails the test if enrolment is refused.
        runBlocking {
            GlobalContext.get().get<EnrollWithPasswordInteractor>()(EnrollWithPasswordInput("Eva", "Holm", email, "DE", "de", "Fresh#2025", false, false, phone = "+4930555098"))
        }.orNull()!!
        signIn(email, "Fresh#2025").orNull()!!
        val list = screens.openBookingsTab() as MyBookingsLoadersFragment
        // The bookings stored on the phone (none) show first; the member's list is in once the spinner goes
        val view = list.requireView()
        // The empty layout is looked up with a safe call because it may not exist yet. The wait
        // needs it shown and the spinner gone.
        waitUntil { view.findViewById<View>(R.id.reservationEmptyLayout)?.isShown == true && !view.findViewById<View>(R.id.reservationSpinner).isShown }
        // The list itself must stay hidden when the member has no bookings.
        assertFalse(list.requireView().findViewById<View>(R.id.myBookingsRecyclerView).isShown)
    }

    @Test
    fun `back from a booking's summary My bookings lists the bookings again`() {
        // The sign-in result is not checked here; a failed login would only surface as the list
        // never showing the hotel.
        signIn("anna.lindqvist@example.com", "Rewards#2024")
        val list = screens.openBookingsTab() as MyBookingsLoadersFragment
        list.awaitText("Lakeshore Hotel Chicago")
        // Tapping the hotel's row opens that booking's summary.
        tapText(list.requireView(), "Lakeshore Hotel Chicago")
        screens.await<BookingsSummaryFragment>()
        screens.main.onBackPressed()
        // After back, the list fragment must be recreated and draw the booking again.
        screens.await<MyBookingsLoadersFragment>().awaitText("Lakeshore Hotel Chicago")
    }

    @Test
    fun `a member's upcoming bookings are kept on the phone to show first`() {
        signIn("anna.lindqvist@example.com", "Rewards#2024").orNull()!!
        val list = screens.openBookingsTab() as MyBookingsLoadersFragment
        // Waiting for the upcoming booking on screen means the backend list has been received
        // before the stored copy is read.
        list.awaitText(label("bmgReservationNumber") + " 40001001")
        // What the upcoming page reads from the phone before the backend answers, and offline
        val stored = runBlocking {
            // Reads the upcoming bookings stored on the phone directly, with the default loading
            // state.
            GlobalContext.get().get<GetMyBookingsService>().getFuturesBookingsFromDb(BookingLoadingState.default)
        }.orNull()!!
        assertTrue(stored.bookings.map { it.bookingId }.contains("40001001"))
    }

    @Test
    fun `a past booking offers a new search at its hotel instead of its summary`() {
        signIn("anna.lindqvist@example.com", "Rewards#2024").orNull()!!
        val list = screens.openBookingsTab() as MyBookingsLoadersFragment
        // The tabs' pages come with the bookings
        list.awaitText(label("bmgReservationNumber") + " 40001001")
        // The second page holds the past bookings.
        list.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        list.awaitText(label("paBookAgain"))
        // single fails unless exactly one view carries the book-again text.
        val row = list.requireView().findViewsWithText(label("paBookAgain")).single()
        row.performClick()
        // The row starts the search bar for a result instead of opening a summary.
        val search = nextStartedForResult(screens.main).intent
        assertEquals(SearchBarActivity::class.java.name, search.component!!.className)
        val args = search.getSerializableExtra("extra_search_bar_my_bookings") as MyBookingsArgs
        // The search is preset to the past booking's hotel through the serialized MyBookingsArgs.
        assertEquals("USCHMM", args.searchPreferences.destination!!.code)
        // The list stays in the container while the search is open.
        assertTrue(screens.current is MyBookingsLoadersFragment)
    }

    @Test
    fun `an advance-purchase booking offers no cancellation and no new dates`() {
        // This fixed guest booking is an advance-purchase one, per the test name.
        val summary = screens.findAsGuest("David", "Moreau", "40001004")
        summary.awaitText("Midtown Hudson Hotel")
        // The new-dates button is hidden for it.
        assertFalse(summary.requireView().findViewById<View>(R.id.modifyDatesButton).isShown)
        val rooms = summary.requireView().findViewById<RecyclerView>(R.id.roomInfoRecyclerView)
        // The rooms come with the hotel's answer, but their list lays them out on the next frame
        waitUntil { rooms.childCount > 0 }
        // The per-room cancel button still shows; tapping it raises the cannot-be-cancelled dialog
        // instead of opening the cancel screen.
        tap(rooms.getChildAt(0).findViewById<View>(R.id.cancelRoomButton))
        waitUntil { label("appBpYourReservationCanNotCancelled") in dialogTexts() }
        assertTrue(screens.current is BookingsSummaryFragment)
    }

    @Test
    fun `a cancellation the backend refuses is an alert, not a confirmation`() {
        // A booking of its own, since the backend cancels it during the test.
        val number = newBooking("Lena", "Berg", 42)
        val summary = screens.findAsGuest("Lena", "Berg", number)
        summary.awaitText("Magnificent Mile Suites")
        summary.tap(R.id.summaryCancelReservationButton)
        val cancel = screens.await<CancelBookingFragment>()
        // The backend cancels the booking while the cancel screen is already open, so the app's
        // own cancel request is refused.
        cancelElsewhere(number)
        cancel.tap(R.id.confirmCancelButton)
        waitUntil { label("errBoGenericModalTitle") in dialogTexts() }
        // The refusal leaves the cancel screen in place, with no confirmation.
        assertTrue(screens.current is CancelBookingFragment)
    }

    @Test
    fun `new dates without free rooms are refused and cannot be applied`() {
        // The booking sits 45 days ahead at the hotel used for the sold-out dates, so the dates
        // picked below are not its own stay.
        val number = newBooking("Lena", "Berg", 45, hotel = "USCHLK")
        val summary = screens.findAsGuest("Lena", "Berg", number)
        summary.awaitText("Lakeshore Hotel Chicago")
        summary.tap(R.id.modifyDatesButton)
        // The calendar is built from the intent the date button started.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, nextStartedForResult(screens.main).intent).setup().get()
        val soldOut = LocalDate.now().plusDays(40)
        dayCell(calendar.findViewById(R.id.materialCalendar), soldOut).performClick()
        dayCell(calendar.findViewById(R.id.materialCalendar), soldOut.plusDays(1)).performClick()
        // Picking one night 40 days ahead raises the not-allowed dialog.
        waitUntil { label("errBmModifyDatesNotAllowed") in dialogTexts() }
        // The apply button stays disabled, so the refused dates cannot be sent.
        assertFalse(calendar.findViewById<View>(R.id.applyButton).isEnabled)
    }

    /**
     * Wraps the platform's out-list form of findViewsWithText so that callers get a List back.
     */
    private fun View.findViewsWithText(text: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
