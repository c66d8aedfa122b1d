/*
 * Holds a displayed price as an optional amount, currency and points count, built from a Price or
 * from a night's price, and written to and read from a Parcel in the order amount, currency,
 * points.
 */
package com.fenleren.hotelsapp.common.view.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.domain.Night
import com.fenleren.hotelsapp.domain.Price

data class PriceViewModel(
    val amount: Float? = 0f,
    val currency: String?,
    val points: Int? = null
) : Parcelable {
    constructor(price: Price?) : this(
        price?.amount,
        price?.currency,
        price?.points?.points
    )

    constructor(night: Night) : this(
        night.price.amount,
        night.price.currency,
        night.price.points?.points
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable number is written as an int flag, 0 for null and 1 for present, followed
        // by the value only when present; for example 12.5f writes 1 then 12.5, while null writes
        // just 0.
        if (amount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(amount)
        }
        dest.writeString(currency)
        if (points == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(points)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceViewModel> =
            object : Parcelable.Creator<PriceViewModel> {
                override fun createFromParcel(source: Parcel): PriceViewModel {
                    // The flag decides whether a value follows, so these reads must mirror
                    // writeToParcel field by field.
                    val amount = if (source.readInt() == 0) null else source.readFloat()
                    val currency = source.readString()
                    val points = if (source.readInt() == 0) null else source.readInt()
                    return PriceViewModel(amount, currency, points)
                }

                override fun newArray(size: Int): Array<PriceViewModel?> = arrayOfNulls(size)
            }
    }
}
