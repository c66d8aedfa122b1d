/*
 * Checkout room built from a room entity plus the rate it is booked under, with option defaults
 * picked once at construction. It is Parcelable: writeToParcel and CREATOR.createFromParcel must
 * list fields in the same order and encodings, because the parcel is read back strictly in
 * sequence.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.data.entity.CheckoutRateEntity
import com.fenleren.hotelsapp.data.entity.CheckoutRoomEntity

data class CheckoutRoom
(
        val id: String,
        val code: String,
        val name: String,
        val options: List<RoomOption>,
        val checkoutOccupancy: CheckoutOccupancy,
        val nameRate: String,
        val breakfastIncluded: Boolean,
        val value: String
) : Parcelable
{
    // Set default option when Room is initialized
    val defaultOption: RoomOption? = options.firstOrNull {
            // Needs both flags exactly false, so a null flag never matches; without such an option
            // the first one is taken, and an empty list gives null.
            it.smokingAllowed == false && it.accessible == false
        }
        ?: options.firstOrNull()

    val accessibleOption: RoomOption? = options.firstOrNull { it.accessible == true }

    // id is the rate's identifier, not the room's.
    constructor(room: CheckoutRoomEntity, rate: CheckoutRateEntity): this
    (
            rate.identifier,
            room.code,
            room.name,
            room.options.map(::RoomOption),
            CheckoutOccupancy(room.occupancy),
            rate.name,
            rate.breakfastIncluded,
            room.value
    )

    // Falls back to defaultOption when selected is null.
    fun formatRoomPreference(selected: RoomOption?, labelManager: LabelManager): String? = (selected ?: defaultOption)?.formatBedType(labelManager)

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(name)
        // Count is written first so createFromParcel knows how many options follow.
        parcel.writeInt(options.size)
        for(option in options)
        {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(checkoutOccupancy, flags)
        parcel.writeString(nameRate)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (breakfastIncluded) 1 else 0)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckoutRoom>
    {
        override fun createFromParcel(parcel: Parcel): CheckoutRoom = CheckoutRoom(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<RoomOption>().apply {
                    // The range bound is read once, before any option is read.
                    for (i in 0 until parcel.readInt()) {
                        add(RoomOption.createFromParcel(parcel))
                    }
                },
                parcel.readParcelable(CheckoutOccupancy::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CheckoutRoom?> = arrayOfNulls(size)
    }
}
