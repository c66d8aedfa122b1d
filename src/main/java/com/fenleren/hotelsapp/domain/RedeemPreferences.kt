/*
 * Carries a guest's chosen rewards program, plus an optional airline program code and frequent
 * flyer number, built from its stored entity and passed between Android components as a
 * Parcelable. Writing and reading must use the same field order.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.data.entity.RedeemPreferencesEntity

data class RedeemPreferences(
    val selectedProgram: RadissonRewardsPoints,
    val airlineProgramCode: String?,
    val frequentFlyerNumber: String?
) : Parcelable {

    constructor(entity: RedeemPreferencesEntity) : this(
        entity.selectedProgram,
        entity.airlineProgramCode,
        entity.frequentFlyerNumber
    )

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the program by its enum name, and createFromParcel restores it with valueOf, so
        // renaming a constant breaks parcels that were written before the rename.
        parcel.writeString(selectedProgram.name);
        parcel.writeString(airlineProgramCode);
        parcel.writeString(frequentFlyerNumber);
    }

    companion object CREATOR : Parcelable.Creator<RedeemPreferences> {
        override fun createFromParcel(parcel: Parcel): RedeemPreferences {
            return RedeemPreferences(
                RadissonRewardsPoints.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RedeemPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
