/*
 * Carries a room's optional cash price, points and upsell price, builds them from pricing
 * entities, and moves them through Android parcels. Each nullable field is written as a 0 or 1
 * presence flag, followed by its value when present. createFromParcel reads the fields back in
 * that same order.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.entity.RoomPricingEntity
import com.fenleren.hotelsapp.data.entity.StayOptionsPriceEntity

data class RoomPricing(
    val price: Price?,
    val points: Int?,
    val upselling: StayOptionsPrice?
) : Parcelable {

    /**
     * Price comes from priceV2; a missing priceV2 or upselling entity leaves the matching property
     * null.
     */
    constructor(price: RoomPricingEntity, upselling: StayOptionsPriceEntity?) : this(
        price.priceV2?.let { Price(it) },
        price.points,
        upselling?.let { StayOptionsPrice(it) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        if (upselling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upselling.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomPricing> {

        override fun createFromParcel(parcel: Parcel): RoomPricing {
            // Each presence int is read just before its value, so Kotlin's left-to-right argument
            // evaluation keeps the reads in write order.
            return RoomPricing(
                if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else StayOptionsPrice.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RoomPricing?> {
            return arrayOfNulls(size)
        }
    }
}
