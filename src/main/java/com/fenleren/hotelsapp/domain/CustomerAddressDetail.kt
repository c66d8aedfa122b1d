/*
 * Carries three optional address lines that Android can pass between components through a Parcel.
 * Values come either from a stored customer profile or from a parcel made by writeToParcel.
 * CREATOR reads them back in the order they were written.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.entity.CustomerProfileEntity

data class CustomerAddressDetail(
    val detail1: String?,
    val detail2: String?,
    val detail3: String?
): Parcelable {

    /**
     * If the entity has no address detail, all three lines become null.
     */
    constructor(entity: CustomerProfileEntity) : this(
        detail1 = entity.customerAddressDetailEntity?.detail1,
        detail2 = entity.customerAddressDetailEntity?.detail2,
        detail3 = entity.customerAddressDetailEntity?.detail3
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail1)
        parcel.writeString(detail2)
        parcel.writeString(detail3)
    }

    override fun describeContents(): Int  = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerAddressDetail> =
            object : Parcelable.Creator<CustomerAddressDetail> {

                // Reads must follow writeToParcel's order: detail1, detail2, detail3.
                override fun createFromParcel(source: Parcel): CustomerAddressDetail {
                    return CustomerAddressDetail(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                    )
                }

                override fun newArray(size: Int): Array<CustomerAddressDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
