/*
 * Models a price as an optional cash amount with currency, optional loyalty points, a tax flag,
 * preformatted strings, and full and undiscounted cash amounts. Secondary constructors map several
 * data-layer entities and a price-calendar response into it. Comparison orders prices by cash
 * amount only, and the discount percentage comes from cash amounts or else from points. Conversion
 * scales the cash fields by an exchange rate, and formatting picks cash, points or both. Parcel
 * writing and reading must keep the same field order and null flags.
 */
package com.fenleren.hotelsapp.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.formatPoints
import com.fenleren.hotelsapp.common.formatPointsAndCash
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.data.entity.CheckoutRatePricingEntity
import com.fenleren.hotelsapp.data.entity.DiscountRatePricingEntity
import com.fenleren.hotelsapp.data.entity.HotelPriceFromEntity
import com.fenleren.hotelsapp.data.entity.PriceEntity
import com.fenleren.hotelsapp.data.entity.RatePricingEntity
import com.fenleren.hotelsapp.overview.view.priceCalendar.data.PriceCalendarNetworkResponse
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.comparisons.compareValues
import kotlin.math.roundToInt

data class Price(
    val amount: Float? = null,
    val currency: String? = null,
    val points: Points? = null,
    val taxIncluded: Boolean = false,
    val formattedAmount: String? = null,
    val fullAmount: Float? = null,
    val undiscountedAmount: Float? = null,
    val formattedUndiscountedAmount: String? = null
) : Comparable<Price>, Parcelable {
    /**
     * Zero points become null points, so zero-point rates format as cash only. Only this
     * constructor fills fullAmount, undiscountedAmount and formattedUndiscountedAmount. Prices
     * built any other way leave them null, so calculateDiscount falls back to points.
     */
    constructor(discountRatePriceEntity: DiscountRatePricingEntity) : this(
        amount = discountRatePriceEntity.price?.amount,
        currency = discountRatePriceEntity.price?.currency,
        points = discountRatePriceEntity.pointsExtended?.takeIf { it.points != 0 }?.let { Points(it) },
        taxIncluded = discountRatePriceEntity.taxIncluded,
        formattedAmount = discountRatePriceEntity.price?.formattedAmount,
        fullAmount = discountRatePriceEntity.price?.fullAmount,
        undiscountedAmount = discountRatePriceEntity.price?.undiscountedAmount,
        formattedUndiscountedAmount = discountRatePriceEntity.price?.formattedUndiscountedAmount
    )

    constructor(ratePricingEntity: RatePricingEntity) : this(
        amount = ratePricingEntity.price?.amount,
        currency = ratePricingEntity.price?.currency,
        points = ratePricingEntity.pointsExtended?.takeIf { it.points != 0 }?.let { Points(it) },
        taxIncluded = ratePricingEntity.taxIncluded,
        formattedAmount = ratePricingEntity.price?.formattedAmount
    )

    constructor(priceEntity: PriceEntity) : this(
        amount = priceEntity.amount,
        currency = priceEntity.currency,
        formattedAmount = priceEntity.formattedAmount
    )

    constructor(entity: HotelPriceFromEntity) : this(
        amount = entity.priceFrom.amount,
        currency = entity.priceFrom.currency,
        formattedAmount = entity.priceFrom.formattedAmount
    )

    constructor(response: PriceCalendarNetworkResponse.Dates)
            : this(
        amount = response.price?.amount,
        currency = response.price?.currency,
        points = response.points?.let {
            // toInt truncates toward zero, so 1500.9 points become 1500.
            Points(points = it.toInt())
        },
        formattedAmount = response.price?.formattedAmount
    )

    constructor(price: PriceEntity?, points: Double?) : this(
        amount = price?.amount,
        currency = price?.currency,
        points = points?.let {
            Points(points = it.toInt())
        },
        formattedAmount = price?.formattedAmount
    )

    /**
     * The zero check runs after wrapping, but the effect matches the other constructors: 0 points
     * gives null.
     */
    constructor(price: CheckoutRatePricingEntity) : this(
        amount = price.price?.amount,
        currency = price.price?.currency,
        points = price.points?.let { Points(points = it) }?.takeIf { it.points != 0 },
        taxIncluded = price.taxIncluded,
        formattedAmount = price.price?.formattedAmount
    )

    /**
     * compareValues ranks a null amount below any non-null one, so points-only prices sort first,
     * and points never affect the order.
     */
    override fun compareTo(other: Price): Int {
        return compareValues(this.amount, other.amount)
    }

    /** Discount in percent, from the cash amounts or else from the points. */
    fun calculateDiscount(): Int? {
        var discount: Int?
        with(undiscountedAmount) {

            // A null undiscountedAmount yields null and moves on to the points path. For example,
            // undiscounted 200 and amount 150 give (200 − 150) × 100 / 200 = 25. A null amount
            // counts as 0, which gives 100.
            discount = this
                ?.toFloat()
                ?.minus(amount ?: 0f)
                ?.times(100)
                ?.div(this.toFloat())
                ?.roundToInt()
        }

        // A cash result always wins, even when points also carry an undiscounted value.
        if (discount != null) return discount

        // This uses integer arithmetic, so the result truncates. Undiscounted 3000 and points 2000
        // give 1000 × 100 / 3000 = 33. Null points or null undiscountedPoints make the function
        // return null.
        with(points) {
            return this
                ?.undiscountedPoints
                ?.let {
                    // This non-local return leaves calculateDiscount with 0 and avoids dividing by
                    // zero.
                    if (it == 0) return 0
                    ((it - this.points)
                            .times(100))
                        .div(it)
                }
        }
    }

    /**
     * A null rate is replaced by one built from this price's currency and a factor of 1.0, so any
     * amounts that get copied are multiplied by 1.
     */
    fun convertPriceNullable(exchangeRate: ExchangeRate?): Price =
        convertPrice(exchangeRate ?: ExchangeRate(currency ?: "", "", 1.0))

    fun convertPrice(exchangeRate: ExchangeRate): Price {
        val rate = exchangeRate.exchangeRate.toFloat()
        // Only amount, fullAmount and undiscountedAmount are scaled. The formatted strings and the
        // points are copied unchanged, so they keep the old currency's text. When the currency
        // already matches, the same instance is returned.
        return if (exchangeRate.currencyCode != this.currency) {
            copy(
                amount = this.amount?.times(rate),
                currency = exchangeRate.currencyCode,
                fullAmount = this.fullAmount?.times(rate),
                undiscountedAmount = this.undiscountedAmount?.times(rate)
            )
        } else {
            this
        }
    }

    fun convertPrice(exchangeRates: List<ExchangeRate>): Double {
        val exchangeRate: Double = exchangeRates.getExchangeRateAmount(currency)
        // A null amount gives 0.0 whatever the rate.
        return (amount ?: 0f) * exchangeRate
    }

    fun format(): String {
        // A price without a currency formats as an empty string even when it has an amount.
        // Currency.getInstance expects an ISO 4217 code.
        this.currency ?: return ""
        return NumberFormat.getCurrencyInstance(Locale.getDefault()).let {
            it.currency = Currency.getInstance(this.currency)
            this.amount?.let { amount ->
                it.format(amount.toDouble())
            }.orEmpty()
        }
    }

    fun format(context: Context): String {
        // The branch order matters. Both values give the combined text joined by "\n+". After
        // that, cash alone comes before points alone. A price with neither gives an empty string.
        return when {
            this.points != null
                    && this.amount != null -> {
                formatPointsAndCash(context, this, "\n+")
            }
            this.amount != null -> {
                this.format()
            }
            this.points != null -> {
                formatPoints(context, this)
            }

            else -> {
                ""
            }
        }
    }

    fun getTotalPrice(): Float? {
        // The cash amount takes precedence, and points are used only when amount is null.
        return amount ?: points?.points?.toFloat()
    }

    val amountOrPoints: String? get() {
        // Float.toString is used, so 1500 points read as "1500.0".
        return getTotalPrice()
            ?.toString()
    }

    /**
     * This gives the currency code if present. Otherwise it gives the localized points label when
     * points exist, and null when neither exists.
     */
    fun getCurrencyLabel(context: Context): String? {
        return currency
            ?: points?.let { context.getLabelManager().getLabel(R.string.srPoints) }
    }

    /**
     * The fields must be read in exactly the order writeToParcel writes them. Each nullable Float
     * and the Points field are preceded by an int presence flag, where 0 means null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else
            parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readParcelable(Points::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readFloat(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readFloat(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable float, so a 0 or 1 flag is written before each optional float.
        // The reading constructor checks that flag before calling readFloat.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(amount!!)
        }
        parcel.writeString(currency)
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeParcelable(points, flags)
        }
        // The Boolean is stored as an int and read back as "not 0".
        parcel.writeInt(if (taxIncluded) 1 else 0)
        parcel.writeString(formattedAmount)
        if (fullAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(fullAmount)
        }
        if (undiscountedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(undiscountedAmount)
        }
        parcel.writeString(formattedUndiscountedAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates Parcelable creators through a static CREATOR field. Naming the companion
     * object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(parcel)
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
