/*
 * Holds the result of a booking cancellation, copied from a CancelBookingResponse and passed
 * around as a Parcelable. The three strings are written and read in the same order.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.response.CancelBookingResponse

data class CancelBooking(
    val cancellationId: String,
    val cancellationMessage: String,
    val analyticsCancellationId: String
) : Parcelable {
    constructor(cancelBookingResponse: CancelBookingResponse) : this(
        cancelBookingResponse.cancellationId,
        cancelBookingResponse.cancellationMessage,
        cancelBookingResponse.analyticsCancellationId
    )

    companion object CREATOR : Parcelable.Creator<CancelBooking> {
        // Each readString is asserted non-null with !!, so a parcel holding a null string throws a
        // NullPointerException here.
        override fun createFromParcel(parcel: Parcel): CancelBooking {
            return CancelBooking(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelBooking?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancellationId)
        parcel.writeString(cancellationMessage)
        parcel.writeString(analyticsCancellationId)
    }

}
