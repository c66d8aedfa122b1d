/*
 * Holds the prices of a hotel stay, built from a PriceSummaryEntity or restored from a Parcel, and
 * derives a subtotal, a redemption type and display text from them. subTotalPrice adds up room and
 * upselling amounts, and bookingRedemptionType reads that subtotal together with totalPoints to
 * return one of three companion strings. formatPrice picks points only, cash only, or points plus
 * cash, depending on which totals are set. writeToParcel and CREATOR must keep the same field
 * order, and each nullable field is preceded by a 0/1 presence flag.
 */
package com.fenleren.hotelsapp.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.common.formatPoints
import com.fenleren.hotelsapp.data.entity.PriceSummaryEntity

@Suppress("MagicNumber")
data class PriceSummary(
    val hotelCurrency: String,
    val roomPrices: List<RoomPricing>,
    val taxes: Price?,
    val additionalFees: Price?,
    val totalWithTax: Price?,
    val totalPoints: Int?,
    val averageNightlyPoints: Int?,
    val averageNightlyPrice: Price?,
    val subtractedEcertPrice: Price?
) : Parcelable {

    /**
     * Each room gets the entity's first stay option price, or null when that list is null or
     * empty; only the V2 price fields are read.
     */
    constructor(priceSummaryEntity: PriceSummaryEntity) :
            this(
                priceSummaryEntity.hotelCurrency,
                priceSummaryEntity.roomPrices.map { RoomPricing(it, priceSummaryEntity.stayOptionsPrice?.firstOrNull()) },
                priceSummaryEntity.taxesV2?.let { Price(it) },
                priceSummaryEntity.additionalFeesV2?.let { Price(it) },
                priceSummaryEntity.totalWithTaxV2?.let { Price(it) },
                priceSummaryEntity.totalPoints,
                priceSummaryEntity.averageNightlyPoints,
                priceSummaryEntity.averageNightlyPriceV2?.let { Price(it) },
                priceSummaryEntity.subtractedEcertPrice?.let { Price(it) }
            )

    val subTotalPrice: Price get() {
        // Starts at 0 and counts any missing amount as 0, and the ecert amount is taken off once
        // for each room entry. Example: rooms of 100 (upsell 20) and 50 with an ecert of 10 give
        // 110 + 40 = 150, while an empty room list gives 0.
        val subTotalPrice: Float = roomPrices.fold(0.0f) { previousTotal, roomPricing ->
            previousTotal +
                    (roomPricing.price?.amount ?: 0.0f) +
                    (roomPricing.upselling?.price?.amount ?: 0.0f) -
                    (subtractedEcertPrice?.amount ?: 0.0f)
        }
        return Price(subTotalPrice, hotelCurrency)

    }

    val bookingRedemptionType: String get() {
        // A null totalPoints means no points are used. Otherwise a subtotal of exactly 0 gives
        // COMPLETE, and any other value, including a negative one, gives PARTIAL.
        return if (totalPoints != null) {
            when (subTotalPrice.amount) {
                0.0f -> COMPLETE
                else -> PARTIAL
            }
        } else {
            NO_POINTS
        }
    }

    /**
     * A null or zero totalWithTax shows points only, with null points shown as 0. A nonzero total
     * shows cash alone, or points plus cash when totalPoints is set.
     */
    fun formatPrice(context: Context) =
        if (totalWithTax != null && totalWithTax.amount != 0.0f) {
            when {
                totalPoints != null -> formatPointsAndCash(context)
                else -> totalWithTax.format()
            }
        } else {
            formatPoints(context, totalPoints ?: 0)
        }


    private fun formatPointsAndCash(context: Context): String {
        val priceText = StringBuilder()

        totalPoints?.let {
            // Zero or negative points are left out, so the result is just the cash text.
            if (it > 0) {
                priceText.append(formatPoints(context, it)).append(" + ")
            }
        }
        return priceText.append(totalWithTax?.format()).toString()
    }

    fun convertPrice(exchangeRates: List<ExchangeRate>): String {
        // A null total converts as 0, and the product is returned as the Float's plain toString,
        // not formatted.
        return ((totalWithTax?.amount ?: 0.0f) * exchangeRates.getExchangeRateAmount(hotelCurrency)).toString()
    }

    override fun describeContents() = 0

    /**
     * The field order and the 0/1 flags here must match createFromParcel exactly, or later fields
     * are read from the wrong positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hotelCurrency)
        // The room count is written first so the reader knows how many RoomPricing entries follow.
        dest.writeInt(roomPrices.size)
        roomPrices.forEach { it.writeToParcel(dest, flags) }

        if (taxes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            taxes.writeToParcel(dest, flags)
        }

        if (additionalFees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalFees.writeToParcel(dest, flags)
        }

        if (totalWithTax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalWithTax.writeToParcel(dest, flags)
        }

        if (totalPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPoints)
        }

        if (averageNightlyPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(averageNightlyPoints)
        }

        if (averageNightlyPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            averageNightlyPrice.writeToParcel(dest, flags)
        }

        if (subtractedEcertPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subtractedEcertPrice.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * These strings are returned by bookingRedemptionType, so changing one changes what its
         * callers receive.
         */
        const val COMPLETE = "complete"
        const val PARTIAL  = "partial"
        const val NO_POINTS= "no points"

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceSummary> {
            override fun createFromParcel(source: Parcel): PriceSummary =
                PriceSummary(
                    source.readString()!!,
                    (0 until source.readInt()).map { RoomPricing.CREATOR.createFromParcel(source) },
                    if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<PriceSummary?> = arrayOfNulls(size)
        }
    }
}
