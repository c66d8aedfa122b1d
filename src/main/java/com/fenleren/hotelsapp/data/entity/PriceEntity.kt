/*
 * Carries an amount, a currency string and a preformatted amount, and implements Parcelable so
 * Android can write it into a Parcel and rebuild it.
 */
package com.fenleren.hotelsapp.data.entity

import android.os.Parcel
import android.os.Parcelable

data class PriceEntity(
    val amount: Float,
    val currency: String,
    val formattedAmount: String
) : Parcelable {

    /**
     * Fields must be read in createFromParcel in this same order: amount, currency,
     * formattedAmount.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(currency)
        parcel.writeString(formattedAmount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PriceEntity> {
        override fun createFromParcel(parcel: Parcel): PriceEntity {
            return PriceEntity(
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PriceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
