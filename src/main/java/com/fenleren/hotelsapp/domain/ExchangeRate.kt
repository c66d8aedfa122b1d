/*
 * Holds a currency code, its name and a rate, built directly or from an ExchangeRateEntity, with
 * the currency code serving as its cache key.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.ExchangeRateEntity

data class ExchangeRate(
    val currencyCode: String,
    val currencyName: String,
    val exchangeRate: Double
) : Parcelable, Cacheable {

    constructor(exchangeRate: ExchangeRateEntity) : this(
        exchangeRate.currencyCode,
        exchangeRate.currencyName,
        exchangeRate.exchangeRate
    )

    override val key: String
        get() = currencyCode

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in this exact order, and createFromParcel reads them back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeString(currencyName)
        parcel.writeDouble(exchangeRate)
    }

    companion object CREATOR : Parcelable.Creator<ExchangeRate> {
        /**
         * Both strings are forced non-null here, which holds because writeToParcel writes them
         * from non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): ExchangeRate =
            ExchangeRate(parcel.readString()!!, parcel.readString()!!, parcel.readDouble())

        override fun newArray(size: Int): Array<ExchangeRate?> = arrayOfNulls(size)
    }
}
