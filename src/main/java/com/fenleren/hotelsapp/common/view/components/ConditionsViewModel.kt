/*
 * Carries the cancellation policies, features, guarantee policies and instructions of a domain
 * Conditions object as a Parcelable, so they can be passed between Android components. The
 * secondary constructor copies the four fields from Conditions. writeToParcel and
 * CREATOR.createFromParcel must stay in step: both handle an int presence flag, then the optional
 * policies, then three string lists, all in the same order.
 */
package com.fenleren.hotelsapp.common.view.components

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.fenleren.hotelsapp.data.entity.CancellationPoliciesExtended
import com.fenleren.hotelsapp.domain.Conditions

data class ConditionsViewModel(
    val cancellationPoliciesExtended: CancellationPoliciesExtended?,
    val features: List<String>?,
    val guaranteePolicies: List<String>,
    val instructions: List<String>?
):Parcelable {
    /**
     * Copies each field as it is, so the nullability of Conditions' fields must match the
     * nullability declared here.
     */
    constructor(conditions: Conditions) : this(
        cancellationPoliciesExtended = conditions.cancellationPoliciesExtended,
        features = conditions.features,
        guaranteePolicies = conditions.guaranteePolicies,
        instructions = conditions.instructions
    )
    /**
     * No file descriptors are written, so there are no special content flags.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel,  flags: Int) = with(parcel) {
        // Presence flag followed by the policies themselves
        if (cancellationPoliciesExtended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancellationPoliciesExtended.writeToParcel(parcel, flags)
        }
        // A null list is written as a length marker that createStringArrayList reads back as null,
        // so the nullable lists round-trip.
        parcel.writeStringList(features)
        parcel.writeStringList(guaranteePolicies)
        parcel.writeStringList(instructions)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConditionsViewModel> {
            override fun createFromParcel(parcel: Parcel): ConditionsViewModel {
                // Reads back in exactly the order written: a flag of 0 gives null, otherwise the
                // policies are rebuilt by their own creator, and the list for the non-nullable
                // guaranteePolicies is asserted non-null.
                return ConditionsViewModel(
                    if (parcel.readInt() == 0) null else parcelableCreator<CancellationPoliciesExtended>().createFromParcel(parcel),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()
                )
            }

            // Used by the framework when it unparcels arrays of this type.
            override fun newArray(size: Int): Array<ConditionsViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
