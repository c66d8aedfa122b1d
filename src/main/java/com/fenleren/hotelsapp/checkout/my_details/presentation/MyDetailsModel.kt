/*
 * Holds the two flags the my-details form needs. It is built either from a PreBooking or by
 * reading it back from a Parcel, and both directions are written by hand.
 */
package com.fenleren.hotelsapp.checkout.my_details.presentation

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.domain.PreBooking

data class MyDetailsModel(
    val isTravelAgency: Boolean,
    val isLoyaltyMembershipRequired: Boolean
) : Parcelable {

    /**
     * The check is an exact, case-sensitive match, so any other searchType, such as
     * "TravelAgency", gives false.
     */
    constructor(preBooking: PreBooking) : this(
        preBooking.searchType == "travelAgency",
        preBooking.loyaltyMembershipRequired
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0 in field order. createFromParcel reads them back in
        // the same order and treats any nonzero value as true, so reordering only one side swaps
        // the flags.
        out.writeInt(if (isTravelAgency) 1 else 0)
        out.writeInt(if (isLoyaltyMembershipRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyDetailsModel> {
            override fun createFromParcel(parcel: Parcel): MyDetailsModel {
                return MyDetailsModel(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MyDetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
