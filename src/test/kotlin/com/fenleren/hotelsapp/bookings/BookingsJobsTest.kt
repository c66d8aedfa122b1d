/*
 * Drives the bookings jobs (find, list, summary actions, modify, cancel) as a user does, through
 * the bottom bar of MainActivity via BookingsScreens. Read-only tests use fixed backend bookings.
 * Tests that change a booking first create their own with newBooking, then find it through the
 * guest form. Actions that leave the main activity are captured with nextStartedForResult. Their
 * results are fed back with receiveResult, or the target activity is built by hand from the
 * captured intent. The outcome is checked both on screen and, through the Koin booking interactor,
 * in the backend's stored booking.
 */
package com.fenleren.hotelsapp.bookings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.adjustedbooking.view.AdjustedBookingSummaryFragment
import com.fenleren.hotelsapp.bookings.bookingssummary.view.BookingsSummaryFragment
import com.fenleren.hotelsapp.bookings.cancelbooking.CancelBookingFragment
import com.fenleren.hotelsapp.bookings.cancelroom.view.CancelRoomFragment
import com.fenleren.hotelsapp.bookings.confirmcancelbooking.ConfirmCancelBookingFragment
import com.fenleren.hotelsapp.bookings.confirmcancelroom.ConfirmCancelRoomFragment
import com.fenleren.hotelsapp.bookings.confirmmodifybooking.view.ConfirmModifyFragment
import com.fenleren.hotelsapp.bookings.missingbookings.view.MissingBookingsFragment
import com.fenleren.hotelsapp.bookings.modifybooking.view.ModifyBookingFragment
import com.fenleren.hotelsapp.bookings.mybookings.view.MyBookingsLoadersFragment
import com.fenleren.hotelsapp.bookings.root.interactor.GetBookingsInteractor
import com.fenleren.hotelsapp.common.view.components.CheckboxWithTextAndError
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.waitForTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.dayCell
import com.fenleren.hotelsapp.support.label
import com.fenleren.hotelsapp.support.nextStartedForResult
import com.fenleren.hotelsapp.support.signIn
import com.fenleren.hotelsapp.support.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import java.io.File
import java.util.zip.ZipInputStream

/** J30-J38: managing bookings, each job driven from where a user reaches it. */
@RunWith(RobolectricTestRunner::class)
class BookingsJobsTest {
    /**
     * JUnit applies this rule around each test method.
     */
    @get:Rule
    val app = AppRule()

    /**
     * JUnit builds a new instance of this class for every test, so each test gets fresh screens
     * and a fresh MainActivity.
     */
    private val screens = BookingsScreens()

    @Test
    fun `J30 a guest finds a reservation by name and number`() {
        // Opens the bookings tab, fills the guest form and waits for the summary fragment.
        val summary = screens.findAsGuest("David", "Moreau", "40001004")
        summary.awaitText("Midtown Hudson Hotel")
        // The room's card comes with the hotel's answer, but its list lays it out on the next frame
        summary.awaitText("Loft")
        // containsAll ignores order, so the number, room, names and guarantee only have to appear
        // somewhere in the visible texts.
        assertTrue(summary.texts().containsAll(listOf("40001004", "Loft", "David", "Moreau", "Credit card")))
        assertReadsAsWords(summary.requireView())
    }

    @Test
    fun `J31 a member sees upcoming, past and cancelled bookings`() {
        // The sign-in result is unwrapped with a non-null assertion, so a refused login fails here
        // rather than in a later wait.
        signIn("anna.lindqvist@example.com", "Rewards#2024").orNull()!!
        // A signed-in member's bookings tab is the loaders list. A guest's is the find form, and
        // the cast would then throw.
        val list = screens.openBookingsTab() as MyBookingsLoadersFragment
        val pager = list.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Each page is awaited by its reservation-number text, because the tab's pages only come
        // with the bookings.
        list.awaitText(label("bmgReservationNumber") + " 40001001")
        assertTrue(list.texts().contains("Lakeshore Hotel Chicago"))
        assertReadsAsWords(list.requireView())
        // Switching the pager to the second and then the third page shows the past and then the
        // cancelled list, each with its own booking.
        pager.currentItem = 1
        list.awaitText(label("bmgReservationNumber") + " 40001002")
        assertTrue(list.texts().contains("Magnificent Mile Suites"))
        pager.currentItem = 2
        list.awaitText(label("bmgReservationNumber") + " 40001003")
        assertTrue(list.texts().contains("Spreeufer Hotel Berlin"))
    }

    @Test
    fun `J32 a member finds a booking missing from the list`() {
        signIn("ben.carter@example.com", "Welcome#123").orNull()!!
        val list = screens.openBookingsTab()
        // The missing-booking button lives on the member's list page.
        val missing = list.requireView().findViewById<View>(R.id.missingBookingButton)
        // The button shows with the page, before the member's list: that is in once the spinner goes
        val spinner = list.requireView().findViewById<View>(R.id.reservationSpinner)
        waitUntil { missing.isShown && !spinner.isShown }
        tap(missing)
        // await waits until the container holds this fragment type with its view created.
        val form = screens.await<MissingBookingsFragment>()
        assertReadsAsWords(form.requireView())
        form.type(R.id.firstNameTextInput, "David")
        form.type(R.id.lastNameTextInput, "Moreau")
        form.type(R.id.bookingNumberTextInput, "40001004")
        form.tap(R.id.findReservationButton)
        // The same guest search as J30, reached from the member side, ends on the summary.
        screens.await<BookingsSummaryFragment>().awaitText("Midtown Hudson Hotel")
        assertTrue(screens.current!!.texts().contains("40001004"))
    }

    @Test
    fun `J33 the summary gives the wallet pass and the calendar event`() {
        val summary = screens.findAsGuest("David", "Moreau", "40001004")
        summary.awaitText("Midtown Hudson Hotel")
        // The price summary fills in after the hotel name, so the test waits for the per-room
        // price before tapping actions.
        waitForTexts(summary.requireView().findViewById<View>(R.id.priceSummaryCustomView), label("bmdPricePerRoom", 1))
        val main = shadowOf(screens.main)

        // With both calendar permissions granted, the calendar button writes the event through the
        // content resolver instead of asking for permission.
        shadowOf(screens.main.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // A single fake calendar row with id 3 is offered, so the inserted event must point at
        // that calendar.
        shadowOf(screens.main.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI,
            RoboCursor().apply { setColumnNames(listOf("_id", "account_name")); setResults(arrayOf(arrayOf(3, "phone"))) })
        summary.tap(R.id.sendToCalendarButton)
        // single fails unless exactly one insert happened.
        val event = shadowOf(screens.main.contentResolver).insertStatements.single().contentValues
        assertEquals(3, event.getAsInteger(CalendarContract.Events.CALENDAR_ID))
        assertTrue(event.getAsString(CalendarContract.Events.EVENT_LOCATION).startsWith("455 W 37th St"))

        // Saving the pass first asks the user for a document location with ACTION_CREATE_DOCUMENT.
        summary.tap(R.id.downloadPassBookButton)
        val create = nextStartedForResult(screens.main).intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.action)
        // A temp file stands in as the location the user picked and is returned as the result's
        // data Uri.
        val file = File.createTempFile("pass", ".pkpass")
        main.receiveResult(create, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // After the file is written, the app starts a second intent that hands the same file Uri
        // to the wallet in EXTRA_STREAM.
        val wallet = nextStartedForResult(screens.main).intent
        assertEquals(Uri.fromFile(file), wallet.getParcelableExtra(Intent.EXTRA_STREAM))
        // A .pkpass is a zip, and the test reads only its first entry as text.
        val pass = ZipInputStream(file.inputStream()).use { it.nextEntry; it.reader().readText() }
        assertTrue(pass, pass.contains("\"serialNumber\":\"40001004\""))
    }

    @Test
    fun `J34 a guest changes a room's special request and confirms`() {
        // A fresh booking with two rooms, so that changing it cannot disturb other tests.
        val number = newBooking("Lena", "Berg", 30)
        val summary = screens.findAsGuest("Lena", "Berg", number)
        summary.awaitText("Magnificent Mile Suites")
        // Index 0 is the first room card, reached through roomButton, which waits for the list to
        // lay it out.
        tap(summary.roomButton(0, R.id.modifyButton))
        val modify = screens.await<ModifyBookingFragment>()
        // The room's details (its request too) are drawn after the backend answers the card flag, not with the screen
        modify.awaitText("Studio suite")
        assertReadsAsWords(modify.requireView())
        modify.requireView().findViewById<EditText>(R.id.commentEditText).setText("Quiet room, please")
        modify.tap(R.id.applyChangesButton)
        // The confirmation is recognised by the email text built from the address newBooking
        // sends.
        screens.await<ConfirmModifyFragment>().awaitText(label("bmcWeHaveSentYouConfirmationEmail", "guest@example.com"))
        assertReadsAsWords(screens.current!!.requireView())
        // Only the first room's comment changes; the second room keeps no comment.
        assertEquals(listOf("Quiet room, please", null), booking("Lena", "Berg", number).rooms.map { it.comment })
    }

    @Test
    fun `J35 J36 a guest changes a booking's dates and accepts the adjusted booking`() {
        val number = newBooking("Lena", "Berg", 33)
        val summary = screens.findAsGuest("Lena", "Berg", number)
        summary.awaitText("Magnificent Mile Suites")
        summary.tap(R.id.modifyDatesButton)
        // The date button starts the calendar for a result. Its request code is checked so that
        // the result can be returned under it.
        val request = nextStartedForResult(screens.main)
        assertEquals(1031, request.requestCode)

        // Robolectric does not launch the calendar, so it is built from the captured intent.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, request.intent).setup().get()
        // The new stay runs 60 to 63 days ahead, away from the booking's own dates.
        val checkIn = LocalDate.now().plusDays(60)
        dayCell(calendar.findViewById(R.id.materialCalendar), checkIn).performClick()
        dayCell(calendar.findViewById(R.id.materialCalendar), checkIn.plusDays(3)).performClick()
        // Apply is enabled asynchronously once the range is picked, so the tap waits for it.
        waitUntil { calendar.findViewById<View>(R.id.applyButton).isEnabled }
        tap(calendar.findViewById<View>(R.id.applyButton))
        val result = shadowOf(calendar)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // The calendar's result is handed back to the main activity under the original request,
        // which opens the adjusted-booking summary.
        shadowOf(screens.main).receiveResult(request.intent, Activity.RESULT_OK, result.resultIntent)
        val adjusted = screens.await<AdjustedBookingSummaryFragment>()
        adjusted.awaitText("Magnificent Mile Suites")
        assertTrue(adjusted.texts().contains(number))
        assertReadsAsWords(adjusted.requireView())
        // Both consent boxes must be ticked before the new reservation can be made.
        adjusted.requireView().findViewById<CheckboxWithTextAndError>(R.id.checkRateDetails).checked = true
        adjusted.requireView().findViewById<CheckboxWithTextAndError>(R.id.checkPrivacyPolicy).checked = true
        adjusted.tap(R.id.summaryMakeNewReservationButton)
        // Leaving the adjusted summary is the only sign on screen that the change went through;
        // the backend check follows.
        waitUntil { screens.current !is AdjustedBookingSummaryFragment }
        assertEquals(checkIn, booking("Lena", "Berg", number).stay.checkInDate)
    }

    @Test
    fun `J37 a guest cancels a whole booking`() {
        val number = newBooking("Lena", "Berg", 36)
        val summary = screens.findAsGuest("Lena", "Berg", number)
        summary.awaitText("Magnificent Mile Suites")
        summary.tap(R.id.summaryCancelReservationButton)
        // The cancel screen is checked for readable words before its confirm button is tapped.
        screens.await<CancelBookingFragment>().apply { assertReadsAsWords(requireView()) }.tap(R.id.confirmCancelButton)
        // The confirmation shows the booking number prefixed with C.
        screens.await<ConfirmCancelBookingFragment>().awaitText("C$number")
        assertReadsAsWords(screens.current!!.requireView())
        // Cancelling the whole booking marks both rooms as cancelled.
        assertEquals(listOf("Cancelled", "Cancelled"), booking("Lena", "Berg", number).rooms.map { it.stayStatus })
    }

    @Test
    fun `J38 a guest cancels one room of two`() {
        val number = newBooking("Lena", "Berg", 39)
        val summary = screens.findAsGuest("Lena", "Berg", number)
        summary.awaitText("Magnificent Mile Suites")
        // Index 1 is the second of the two rooms newBooking creates.
        tap(summary.roomButton(1, R.id.cancelRoomButton))
        screens.await<CancelRoomFragment>().tap(R.id.confirmCancelButton)
        screens.await<ConfirmCancelRoomFragment>()
        // Only the second room is cancelled; the first stays reserved.
        assertEquals(listOf("Reserved", "Cancelled"), booking("Lena", "Berg", number).rooms.map { it.stayStatus })
    }

    /**
     * Waits until the room list has laid out more than `room` children, so index 1 needs at least
     * two, then returns that card's button.
     */
    private fun Fragment.roomButton(room: Int, id: Int): View {
        val rooms = requireView().findViewById<RecyclerView>(R.id.roomInfoRecyclerView)
        waitUntil { rooms.childCount > room }
        return rooms.getChildAt(room).findViewById(id)
    }

    /**
     * Reads the booking's stored state through the Koin interactor, blocking the test thread on
     * the suspend call. The non-null assertion fails the test if the booking cannot be found.
     */
    private fun booking(firstName: String, lastName: String, number: String) = runBlocking {
        GlobalContext.get().get<GetBookingsInteractor>()(BookingRequest(firstName, lastName, number)).orNull()!!
    }
}
