/*
 * Holds a booking's conditions and makes them Parcelable by hand. writeToParcel writes a presence
 * flag and the optional cancellation policies, then the features, guarantee and instruction string
 * lists. CREATOR reads these back in exactly the same order. Only guaranteePolicies is non-null.
 */
package com.fenleren.hotelsapp.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ConditionsEntity(
    val cancellationPoliciesExtended: CancellationPoliciesExtended?,
    val features: List<String>?,
    val guaranteePolicies: List<String>,
    val instructions: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int flag is 0 when the policies are absent and 1 when present, so the reader knows
        // whether to call readParcelable.
        if (cancellationPoliciesExtended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeParcelable(cancellationPoliciesExtended, flags)
        }
        parcel.writeStringList(features)
        parcel.writeStringList(guaranteePolicies)
        parcel.writeStringList(instructions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionsEntity> {
        override fun createFromParcel(parcel: Parcel): ConditionsEntity {
            // Arguments are read in the order they were written. Reordering either side misaligns
            // every field after the change.
            return ConditionsEntity(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readParcelable(CancellationPoliciesExtended::class.java.classLoader)
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ConditionsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
