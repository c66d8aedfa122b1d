/*
 * Holds one night's date, displayed price, tax flag and saver flag, and carries them through an
 * Android Parcel. The secondary constructors build it from a Night: the one-argument form passes a
 * null exchange rate on to convertPriceNullable, and the Night-plus-price form copies the date and
 * tax flag and marks the night a saver when its rate type is SAVER.
 */
package com.fenleren.hotelsapp.common.view.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.entity.DiscountNightEntity
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.Night
import org.threeten.bp.LocalDate

data class NightViewModel(
    val date: LocalDate,
    val price: PriceViewModel,
    val taxIncluded: Boolean,
    val isSaver: Boolean
) : Parcelable {
    constructor(night: Night, exchangeRate: ExchangeRate?) : this(
        night,
        PriceViewModel(night.price.convertPriceNullable(exchangeRate))
    )
    constructor(night: Night, priceViewModel: PriceViewModel) : this(
        night.date,
        priceViewModel,
        night.price.taxIncluded,
        night.rate.type == DiscountNightEntity.NightRateEntity.NightRateType.SAVER
    )
    constructor(night: Night) : this(
        night,
        null as ExchangeRate?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        // The price is written inline with no marker of its own, so createFromParcel must read it
        // with PriceViewModel.CREATOR at exactly this position, between the date and the two flag
        // ints.
        price.writeToParcel(dest, flags)
        dest.writeInt(if (taxIncluded) 1 else 0)
        dest.writeInt(if (isSaver) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NightViewModel> =
            object : Parcelable.Creator<NightViewModel> {
                override fun createFromParcel(source: Parcel): NightViewModel =
                    NightViewModel(
                        source.readSerializable() as LocalDate,
                        PriceViewModel.CREATOR.createFromParcel(source),
                        source.readInt() != 0,
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<NightViewModel?> = arrayOfNulls(size)
            }
    }
}
