/*
 * Holds the hotel name, image and brand extension shown for a booking, and makes them Parcelable
 * by hand. writeToParcel writes the name, then for each optional part a 0 or 1 flag, followed by
 * that part's own data when the part is present. createFromParcel must read everything back in
 * exactly that order.
 */
package com.fenleren.hotelsapp.bookings.mybookings.presenter.viewmodel

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Hotel

data class HotelViewModel(val name: String, val image: ExternalImage?, val brandExtension: BrandExtension?) : Parcelable {

    constructor(hotel: Hotel): this(hotel.name, hotel.image, hotel.brandExtension)

    companion object CREATOR : Parcelable.Creator<HotelViewModel> {

        override fun createFromParcel(parcel: Parcel): HotelViewModel {
            // Reads the fields in write order: a flag of 0 gives null, any other value parses the
            // part, and a null name string throws at the !!.
            return HotelViewModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ExternalImage.createFromParcel(parcel),
                if (parcel.readInt() != 0) BrandExtension.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<HotelViewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)

        image.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        brandExtension.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

    }
}
