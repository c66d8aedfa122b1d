/*
 * Carries a policy's code, title and HTML description in Parcelable form, so that it can travel
 * inside a Bundle to the policy dialog.
 */
package com.fenleren.hotelsapp.joinrewards.view

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.domain.Policy

class PolicyViewModel(val code: String, val title: String, val richDescription: String) : Parcelable {

    constructor(policy: Policy) : this(policy.code, policy.title, policy.richDescription)

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in the order code, title, description. createFromParcel must read them
     * back in the same order, or the values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(title)
        dest.writeString(richDescription)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PolicyViewModel> = object : Parcelable.Creator<PolicyViewModel> {
            override fun createFromParcel(source: Parcel): PolicyViewModel = PolicyViewModel(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<PolicyViewModel?> = arrayOfNulls(size)
        }
    }
}
