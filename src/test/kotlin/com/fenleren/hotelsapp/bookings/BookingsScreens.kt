package com.fenleren.hotelsapp.bookings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.bookingssummary.view.BookingsSummaryFragment
import com.fenleren.hotelsapp.bookings.root.BookingsFragment
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.tap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import java.net.HttpURLConnection
import java.net.URL

/**
 * The bookings screens as a user reaches them: the main activity and its bottom bar, taps on the
 * views of the fragment it shows.
 */
class BookingsScreens {
    /**
     * Set by openBookingsTab; reading current or calling await before that throws, since the
     * lateinit property is still unset.
     */
    lateinit var main: MainActivity

    /**
     * The fragment the main activity now shows in its container, or null before one is added.
     */
    val current: Fragment? get() = main.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Waits for a T whose view exists, so the cast after the wait holds and requireView in type,
     * tap and texts does not throw.
     */
    inline fun <reified T : Fragment> await(): T {
        waitUntil { (current as? T)?.view != null }
        return current as T
    }

    fun openBookingsTab(): Fragment {
        // A fresh main activity on each call, replacing any earlier one held in main.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { current != null }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = MenuItem.MenuPosition.Bookings.id
        // The bar first shows another tab's fragment; waiting for a BaseBookingsFragment with a
        // view keeps that one from being returned.
        waitUntil { current is BaseBookingsFragment && current?.view != null }
        return current!!
    }

    /** J30's path: the guest form of the bookings tab, filled and searched. */
    fun findAsGuest(firstName: String, lastName: String, number: String): BookingsSummaryFragment {
        // Throws ClassCastException if the bookings tab shows a BaseBookingsFragment other than
        // the guest form.
        val form = openBookingsTab() as BookingsFragment
        form.type(R.id.firstNameTextInput, firstName)
        form.type(R.id.lastNameTextInput, lastName)
        form.type(R.id.bookingNumberTextInput, number)
        form.tap(R.id.searchButton)
        return await()
    }
}

/**
 * Throws if the fragment has no view yet, or if the id is not a CustomInputLayout in it.
 */
fun Fragment.type(id: Int, text: String) = requireView().findViewById<CustomInputLayout>(id).setText(text)

fun Fragment.tap(id: Int) = tap(requireView().findViewById<View>(id))

fun Fragment.texts(): List<String> = visibleTexts(requireView())

fun Fragment.awaitText(text: String) = waitUntil { text in texts() }

/**
 * A booking of its own for a test that changes it (the backend is shared by all tests): two
 * standard rooms at the Flexible rate, booked through the backend's booking API as a checkout does.
 */
fun newBooking(firstName: String, lastName: String, inDays: Long, hotel: String = "USCHMM"): String {
    // Check-out is two days after check-in, so the stay is two nights; the dates go into the JSON
    // in ISO yyyy-MM-dd form.
    val checkIn = java.time.LocalDate.now().plusDays(inDays)
    // A pre-booking comes first; only its id can be confirmed. The two occupancies make two rooms,
    // with 2 adults and 1.
    val pre = post("booking-process-api/pre-booking", """{"hotelCode":"$hotel","roomCode":"STD","rates":[{"id":"FLEX:STD"}],
        "checkInDate":"$checkIn","checkOutDate":"${checkIn.plusDays(2)}","occupancies":[{"adults":2},{"adults":1}]}""")
    // The confirmed booking's id, which findAsGuest and cancelElsewhere take as the booking
    // number.
    return post("booking-process-api/pre-booking/${pre["preBookingId"].asString}/confirm", """{"guaranteeType":"creditCard",
        "customer":{"firstName":"$firstName","lastName":"$lastName","email":"guest@example.com"},
        "creditCardDetails":{"code":"VI","number":"4111111111111111","expireDate":{"month":8,"year":2099}}}""")["bookingId"].asString
}

private fun post(path: String, body: String): JsonObject {
    // The path is appended with no separator, so backendUrl must end with "/".
    val c = URL(AppRule.backendUrl + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    // Closing the stream sends the body before the answer is read.
    c.outputStream.use { it.write(body.toByteArray()) }
    // An HTTP error status makes inputStream throw IOException, so a failed backend call fails the
    // test here.
    return Gson().fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
}

/** Cancels a booking through the backend, as another device of the guest would. */
fun cancelElsewhere(number: String, hotel: String = "USCHMM") = post("booking-management-api/cancel-booking", """{"bookingId":"$number","hotelCode":"$hotel"}""")
