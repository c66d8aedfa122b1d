package com.fenleren.hotelsapp.bookings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.bookingssummary.view.BookingsSummaryFragment
import com.fenleren.hotelsapp.bookings.mybookings.view.MyBookingsLoadersFragment
import com.fenleren.hotelsapp.bookings.root.BookingsFragment
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The rules and error paths that the bookings jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class BookingsRulesTest {
    @get:Rule
    val app = AppRule()

    private val screens = BookingsScreens()

    private fun dialogTexts(): List<String> {
        var texts = emptyList<String>()
        waitUntil {
            texts = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { visibleTexts(it.window!!.decorView) }.orEmpty()
            texts.isNotEmpty()
        }
        return texts
    }

    @Test
    fun `the find form asks for every empty field and sends nothing`() {
        val form = screens.openBookingsTab() as BookingsFragment
        form.type(R.id.lastNameTextInput, "Moreau")
        form.tap(R.id.searchButton)
        waitUntil { form.texts().count { it == "BMSTHISISREQUIRED" } == 2 }
        assertTrue(screens.current is BookingsFragment)
    }

    @Test
    fun `a name that does not match the number is an itinerary-not-found alert`() {
        val form = screens.openBookingsTab() as BookingsFragment
        form.type(R.id.firstNameTextInput, "Anna")
        form.type(R.id.lastNameTextInput, "Moreau")
        form.type(R.id.bookingNumberTextInput, "40001004")
        form.tap(R.id.searchButton)
        assertTrue(dialogTexts().contains("errBmItineraryNotFoundTitle"))
        assertTrue(screens.current is BookingsFragment)
    }

    @Test
    fun `a cancelled or a past booking is refused with its own message`() {
        val form = screens.openBookingsTab() as BookingsFragment
        form.type(R.id.firstNameTextInput, "Anna")
        form.type(R.id.lastNameTextInput, "Lindqvist")
        form.type(R.id.bookingNumberTextInput, "40001003")
        form.tap(R.id.searchButton)
        assertTrue(dialogTexts().contains("errBmReservationCanceled"))
        ShadowDialog.getLatestDialog().dismiss()

        form.type(R.id.bookingNumberTextInput, "40001002")
        form.tap(R.id.searchButton)
        assertTrue(dialogTexts().contains("errBmPastReservation"))
        assertTrue(screens.current is BookingsFragment)
    }

    @Test
    fun `a member without bookings sees the empty state`() {
        screens.signIn("ben.carter@example.com", "Welcome#123")
        val list = screens.openBookingsTab() as MyBookingsLoadersFragment
        waitUntil { list.requireView().findViewById<View>(R.id.reservationEmptyLayout)?.isShown == true }
        assertFalse(list.requireView().findViewById<View>(R.id.myBookingsRecyclerView).isShown)
    }

    @Test
    fun `an advance-purchase booking offers no cancellation and no new dates`() {
        val summary = screens.findAsGuest("David", "Moreau", "40001004")
        summary.awaitText("Midtown Hudson Hotel")
        assertFalse(summary.requireView().findViewById<View>(R.id.modifyDatesButton).isShown)
        val rooms = summary.requireView().findViewById<RecyclerView>(R.id.roomInfoRecyclerView)
        rooms.getChildAt(0).findViewById<View>(R.id.cancelRoomButton).tap()
        assertTrue(dialogTexts().contains("appBpYourReservationCanNotCancelled"))
        assertTrue(screens.current is BookingsSummaryFragment)
    }
}
