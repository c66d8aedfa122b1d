/*
 * Service code and name, built from either of two entity types. It is Parcelable by hand.
 * `writeToParcel` and `CREATOR` must handle the two strings in the same order.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.data.entity.ServiceEntity
import com.fenleren.hotelsapp.data.entity.ServiceHotelEntity

data class Service(val code: String, val name: String) : Parcelable {

    constructor(serviceEntity: ServiceEntity) : this(
        serviceEntity.code, serviceEntity.name)

    constructor(serviceHotelEntity: ServiceHotelEntity) : this(
        serviceHotelEntity.code, serviceHotelEntity.name)


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes code, then name; `createFromParcel` reads them back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            // The `!!` throws if a read string is null, which happens if the parcel's contents do
            // not match what `writeToParcel` wrote.
            return Service(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }
}
