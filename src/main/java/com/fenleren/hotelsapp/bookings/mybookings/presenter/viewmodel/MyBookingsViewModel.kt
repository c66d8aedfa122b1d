/*
 * Pairs a booking with its hotel's display data and its dates for one row, and parcels all three.
 * The convenience constructor builds the hotel view model and the dates from the hotel, passing
 * is12TimeFormat on to the dates.
 */
package com.fenleren.hotelsapp.bookings.mybookings.presenter.viewmodel

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.common.view.viewmodel.DatesViewModel
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.MyBooking

data class MyBookingsViewModel(val hotelViewModel: HotelViewModel, val myBooking: MyBooking, val datesViewModel: DatesViewModel) : Parcelable {

    constructor(hotel: Hotel, myBooking: MyBooking, is12TimeFormat: Boolean) : this(
        HotelViewModel(hotel),
        myBooking,
        DatesViewModel(myBooking, hotel, is12TimeFormat)
    )

    companion object CREATOR : Parcelable.Creator<MyBookingsViewModel> {

        // Reads the three parts back from one parcel in the order writeToParcel writes them;
        // swapping the order in either method would hand one part's bytes to another's reader.
        override fun createFromParcel(parcel: Parcel): MyBookingsViewModel {
            return MyBookingsViewModel(
                HotelViewModel.createFromParcel(parcel),
                MyBooking.createFromParcel(parcel),
                DatesViewModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MyBookingsViewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hotelViewModel.writeToParcel(parcel, flags)
        myBooking.writeToParcel(parcel, flags)
        datesViewModel.writeToParcel(parcel, flags)
    }
}
