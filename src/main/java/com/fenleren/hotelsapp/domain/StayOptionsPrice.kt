/*
 * Holds a described price option that can be built from its entity and passed between Android
 * components as a Parcelable. writeToParcel stores the description first and then lets Price
 * append its own fields. CREATOR reads them back in that same order.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.data.entity.StayOptionsPriceEntity

data class StayOptionsPrice(
        val description: String,
        val price: Price
) : Parcelable {
    constructor(entity: StayOptionsPriceEntity) : this(
            entity.description,
            Price(entity.price)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // Price writes into the same parcel, so its fields follow the description.
        price.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StayOptionsPrice> = object : Parcelable.Creator<StayOptionsPrice> {
            override fun createFromParcel(parcel: Parcel): StayOptionsPrice {
                // The description is read before Price to match the write order; the !! throws if
                // a null string was read.
                return StayOptionsPrice(parcel.readString()!!, Price.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<StayOptionsPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
