/*
 * Lets a phone number and its country code travel between Android components inside a Parcel,
 * written and read as two strings in a fixed order.
 */
package com.fenleren.hotelsapp.profile.myprofile.domain

import android.os.Parcel
import android.os.Parcelable

data class Telephone(
    val number: String,
    val countryCode: String
): Parcelable{
    companion object CREATOR : Parcelable.Creator<Telephone> {
        override fun createFromParcel(parcel: Parcel): Telephone {
            // Reads in the same order writeToParcel writes, number before country code; if a null
            // string comes back, !! throws.
            return Telephone(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Telephone?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

}
