/*
 * Models the rate search modes a search can use and converts their string ids into typed values.
 * getById lowercases the incoming id and each constant with an English locale. It returns a shared
 * object for plain modes, a new instance carrying the promo code for modes that take one, and None
 * for anything else. Objects get generated parceling, while the four code-carrying classes write
 * and read their own parcel fields in matching order. The shared members at the end derive the
 * cache key, price-calendar eligibility and promo-code access from the concrete subtype.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.cache.Cacheable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Sealed set of rate search modes. Equality and hashCode are both by id plus promo code.
 */
sealed class RateSearchType(val id: String, val name: String) : Cacheable, Parcelable {

    companion object {
        const val LOWEST = "lowest"
        const val AAA_CAA = "aaa"
        const val GOVERNMENT = "government"
        const val PROMOTIONAL_CODE = "pac"
        const val SENIOR_CITIZEN = "senior"
        const val CORPORATE_ACCOUNT_ID = "corporateAccount"
        const val TRAVEL_AGENCY_ID = "travelAgency"
        const val AARP_MEMBER = "aarpMember"
        const val E_CERT_CODE = "eCert"
        const val SAVER = "rewardsRedemptionSaver"
        const val USE_POINTS = "rewardsRedemption"
        const val MOR = "member"

        /**
         * The pair holds the promo code first and the rate id second, so ("ABC", "pac") yields
         * Pac("ABC").
         */
        fun getByPromoCodeAndRate(promoCodeAndRate: Pair<String?, String?>) = getById(
            id = promoCodeAndRate.second,
            promoCode = promoCodeAndRate.first
        )

        // Case-insensitive lookup; unknown or null ids map to None
        fun getById(id: String?, promoCode: String? = null) =
            when (id?.toLowerCase(Locale.ENGLISH)) {
                LOWEST.toLowerCase(Locale.ENGLISH) -> Lowest
                AAA_CAA.toLowerCase(Locale.ENGLISH) -> Aaa
                GOVERNMENT.toLowerCase(Locale.ENGLISH) -> Government
                SENIOR_CITIZEN.toLowerCase(Locale.ENGLISH) -> Senior
                // Only this line and the next three pass promoCode on; every other branch drops
                // it.
                PROMOTIONAL_CODE.toLowerCase(Locale.ENGLISH) -> Pac(promoCode)
                // An Ecert built here keeps the default showInCalendar of false, so
                // forPriceCalendar will swap it for Lowest.
                E_CERT_CODE.toLowerCase(Locale.ENGLISH) -> Ecert(promoCode)
                CORPORATE_ACCOUNT_ID.toLowerCase(Locale.ENGLISH) -> CorporateAccount(promoCode)
                TRAVEL_AGENCY_ID.toLowerCase(Locale.ENGLISH) -> TravelAgency(promoCode)
                AARP_MEMBER.toLowerCase(Locale.ENGLISH) -> AARP
                SAVER.toLowerCase(Locale.ENGLISH) -> Saver
                else -> None
            }
    }

    @Parcelize
    object None : RateSearchType("", "")
    @Parcelize
    object Lowest : RateSearchType(LOWEST, "Lowest available rate")
    @Parcelize
    object Aaa : RateSearchType(AAA_CAA, "AAA-CAA rate")
    @Parcelize
    object Government : RateSearchType(GOVERNMENT, "Government rate")
    @Parcelize
    object Senior : RateSearchType(SENIOR_CITIZEN, "Senior citizen rate")
    @Parcelize
    object AARP : RateSearchType(AARP_MEMBER, "AARP Member")

    @Parcelize
    object Saver : RateSearchType(SAVER, "RewardSaver")

    class Pac(override val promoCode: String?) : RateSearchType(PROMOTIONAL_CODE, "Promotional code"), HasPromoCode {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pac> = object : Parcelable.Creator<Pac> {
                // Reads back the single string that writeToParcel writes, and a null promo code
                // round-trips as null.
                override fun createFromParcel(source: Parcel) = Pac(source.readString())
                override fun newArray(size: Int): Array<Pac?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(promoCode)
    }

    class CorporateAccount(override val promoCode: String?) : RateSearchType(CORPORATE_ACCOUNT_ID, "Corporate account ID"), HasPromoCode {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CorporateAccount> =
                object : Parcelable.Creator<CorporateAccount> {
                    override fun createFromParcel(source: Parcel) = CorporateAccount(source.readString())
                    override fun newArray(size: Int): Array<CorporateAccount?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(promoCode)
    }

    class TravelAgency(override val promoCode: String?) : RateSearchType(TRAVEL_AGENCY_ID, "Travel agency ID"), HasPromoCode {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TravelAgency> = object : Parcelable.Creator<TravelAgency> {
                override fun createFromParcel(source: Parcel) = TravelAgency(source.readString())
                override fun newArray(size: Int): Array<TravelAgency?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(promoCode)
    }

    class Ecert(
        override val promoCode: String?,
        showInCalendar: Boolean = false
    ) : RateSearchType(E_CERT_CODE, "e-Cert code"), HasPromoCode {

        /**
         * Ecert is the only subtype that overrides this flag; it has no initializer, so the init
         * block must assign it from the constructor argument.
         */
        override val showInPriceCalendar: Boolean

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Ecert> = object : Parcelable.Creator<Ecert> {
                // The string has to be read before the int, in the same order writeToParcel writes
                // them; any nonzero int restores true.
                override fun createFromParcel(source: Parcel) = Ecert(source.readString(), source.readInt() != 0)
                override fun newArray(size: Int): Array<Ecert?> = arrayOfNulls(size)
            }
        }

        init {
            showInPriceCalendar = showInCalendar
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(promoCode)
            dest.writeInt(if (showInPriceCalendar) 1 else 0)
        }
    }

    /**
     * True only for a Pac whose code exactly equals one of the two listed values; for every other
     * subtype the cast yields null, which is not in the list.
     */
    val isSaverPromoCode get() = (this as? Pac)?.promoCode in listOf("SPENDGP", "REDEEMGP")

    /**
     * The key is only the id, so Pac("A") and Pac("B") share a cache key even though equals tells
     * them apart.
     */
    override val key = id
    open val showInPriceCalendar = true
    val isEcert get() = id == E_CERT_CODE
    /**
     * Falls back to Lowest only when showInPriceCalendar is false, which for the subtypes here
     * happens only for an Ecert created with showInCalendar false.
     */
    fun forPriceCalendar() = if (showInPriceCalendar) this else Lowest
    val hasPromoCode get() = this is HasPromoCode
    val castedPromoCode get() = (this as? HasPromoCode)?.promoCode

    /**
     * The Ecert calendar flag plays no part here, so Ecert("X", true) equals Ecert("X", false);
     * Pac(null) equals Pac(null).
     */
    override fun equals(other: Any?) = when {
        other !is RateSearchType -> false
        else -> other.id == this.id &&
            other.hasPromoCode == this.hasPromoCode && (other as? HasPromoCode)?.promoCode == (this as? HasPromoCode)?.promoCode
    }

    /**
     * Matches equals: equal values share id and promo code, and types without a promo code add 0.
     */
    override fun hashCode() = 31 * id.hashCode() + (castedPromoCode?.hashCode() ?: 0)
}
