/*
 * Holds the guest's first name, last name and booking id used to request a booking. It can be
 * built from a Booking, a MyBooking or a guest view model, and it is written to and read from a
 * Parcel by hand.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.common.view.viewmodel.GuestViewModel

data class BookingRequest(
    val firstName: String, val lastName: String,
    val bookingId: String
) : Parcelable {

    constructor(booking: Booking) : this(
        booking.customer.firstName,
        booking.customer.lastName,
        booking.bookingId
    )

    /**
     * Uses tmsBookingId when it is not null and falls back to bookingId otherwise.
     */
    constructor(booking: MyBooking) : this(
        booking.guest.firstName,
        booking.guest.lastName,
        booking.tmsBookingId ?: booking.bookingId
    )

    constructor(guest: GuestViewModel, bookingId: String) : this(
        guest.firstName,
        guest.lastName,
        bookingId
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(bookingId)
    }

    companion object CREATOR : Parcelable.Creator<BookingRequest> {
        /**
         * A null string read from the parcel throws at the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) =
            BookingRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<BookingRequest?>(size)
    }
}
