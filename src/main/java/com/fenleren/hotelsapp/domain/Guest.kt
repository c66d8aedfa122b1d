/*
 * Holds a guest's name and optional rewards number, built from a Customer, a GuestEntity or an
 * OtherGuest, and passed between Android components as a Parcelable.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.entity.GuestEntity

data class Guest(
    val firstName: String,
    val lastName: String,
    val rewardsNumber: String?
) :
    Parcelable {

    constructor(customer: Customer) : this(customer.firstName, customer.lastName, customer.rewardsNumber)
    constructor(customer: GuestEntity) : this(customer.firstName, customer.lastName, customer.rewardsNumber)
    /**
     * An OtherGuest carries no rewards number, so it is always null here.
     */
    constructor(otherGuest: OtherGuest) : this(otherGuest.firstName, otherGuest.lastName, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(rewardsNumber)
    }

    companion object CREATOR : Parcelable.Creator<Guest> {
        /**
         * Reads the three strings in the same order writeToParcel wrote them; only the rewards
         * number may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Guest {
            return Guest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Guest?> {
            return arrayOfNulls(size)
        }
    }
}
