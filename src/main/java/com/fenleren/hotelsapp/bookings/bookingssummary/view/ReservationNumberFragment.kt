/*
 * Reads and writes the booking id and the second (tms) booking id in the reservation number
 * layout. Every accessor uses requireView(), so calls must wait until the fragment's view exists.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.view

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.R

class ReservationNumberFragment : Fragment(R.layout.bookings_reservation_number) {

    /**
     * Returns whatever text the view currently shows, which is an empty string if nothing has been
     * set and the layout gives no text.
     */
    fun getDisplayBookingId(): String = requireView().findViewById<TextView>(R.id.bookingIdTextView).text.toString()

    fun setDisplayBookingId(bookingId: String) {
        requireView().findViewById<TextView>(R.id.bookingIdTextView).text = bookingId
    }

    fun getTmsDisplayBookingId(): String = requireView().findViewById<TextView>(R.id.tmsBookingIdTextView).text.toString()

    fun setTmsDisplayBookingId(bookingId: String) {
        // A blank id, meaning empty or only whitespace, hides both the tms value and its label.
        // Any other id shows both. The text is written in either case.
        requireView().findViewById<View>(R.id.tmsBookingIdTextView).visibility =  if (bookingId.isBlank()) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.tmsReservationLabelTextView).visibility =  if (bookingId.isBlank()) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.tmsBookingIdTextView).text = bookingId
    }
}
