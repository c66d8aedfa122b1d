/*
 * Holds a customer's profile as an immutable value that can be built from a stored entity and
 * passed between Android components in a Parcel. The entity constructor fills in a missing
 * language from the device locale and wraps the address detail and redeem preferences in their own
 * domain types. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. The nested address detail is preceded by a presence flag, and booleans travel as ints.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.entity.CustomerProfileEntity
import java.util.Locale

data class CustomerProfile(
    val title: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val address: String?,
    val customerAddressDetailEntity: CustomerAddressDetail?,
    val postalCode: String?,
    val city: String?,
    val state: String?,
    val phone: String?,
    val rewardsNumber: String,
    val language: String,
    val redeemPreferences: RedeemPreferences,
    val sendPrintedMemberCard: Boolean,
    val marketingEmailsConsent: Boolean,
    val organizeMeetingsOrEvents: Boolean,
    val programType: String,
    val isTravelAgent: Boolean,
    val iata: String?,
    val taxId: String?,
    val travelAgencyName: String?
) : Parcelable {

    /**
     * When the entity has no language, the default locale's language code is used instead, for
     * example "en". The address detail is built from the whole entity, so this path never leaves
     * it null.
     */
    constructor(entity: CustomerProfileEntity) : this(
        entity.title,
        entity.firstName,
        entity.lastName,
        entity.email,
        entity.countryCode,
        entity.address,
        CustomerAddressDetail(entity),
        entity.postalCode,
        entity.city,
        entity.state,
        entity.phone,
        entity.rewardsNumber,
        entity.language ?: Locale.getDefault().language,
        RedeemPreferences(entity.redeemPreferences),
        entity.sendPrintedMemberCard,
        entity.marketingEmailsConsent,
        entity.organizeMeetingsOrEvents,
        entity.programType,
        entity.isTravelAgent,
        entity.iata,
        entity.taxId,
        entity.travelAgencyName
    )

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(countryCode)
        parcel.writeString(address)
        // Writes 0 when there is no address detail, or 1 followed by its fields, so the reader
        // knows whether nested data comes next.
        customerAddressDetailEntity.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(phone)
        parcel.writeString(rewardsNumber)
        parcel.writeString(language)
        // No presence flag is written here because the property is non-null.
        redeemPreferences.writeToParcel(parcel, flags)
        // Each boolean is written as 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (sendPrintedMemberCard) 1 else 0)
        parcel.writeInt(if (marketingEmailsConsent) 1 else 0)
        parcel.writeInt(if (organizeMeetingsOrEvents) 1 else 0)
        parcel.writeString(programType)
        parcel.writeInt(if (isTravelAgent) 1 else 0)
        parcel.writeString(iata)
        parcel.writeString(taxId)
        parcel.writeString(travelAgencyName)
    }

    companion object CREATOR : Parcelable.Creator<CustomerProfile> {
        override fun createFromParcel(parcel: Parcel): CustomerProfile {
            // Fields are read in exactly the order they were written, so a change in either order
            // shifts every later field. A !! read throws a NullPointerException if a null string
            // sits at that position.
            return CustomerProfile(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else CustomerAddressDetail.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                RedeemPreferences.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<CustomerProfile?> {
            return arrayOfNulls(size)
        }
    }
}
