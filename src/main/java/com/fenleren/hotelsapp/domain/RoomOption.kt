/*
 * Models one room option built from a RoomOptionEntity, builds a bed-type line from labels, and
 * passes through Android parcels. writeToParcel and createFromParcel must handle the same fields
 * in the same order. The nullable accessible flag is stored as a presence int followed by its
 * value, so its null, true and false states survive the round trip.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.fromHtmlWithoutUrl
import com.fenleren.hotelsapp.common.formatBedTypeLabel
import com.fenleren.hotelsapp.data.entity.RoomOptionEntity

data class RoomOption(
    val code: String?,
    val description: String?,
    val smokingAllowed: Boolean,
    val accessible: Boolean?,
    val bedTypeCode: String?,
    val accessibleDescription: String?
) : Parcelable {

    /**
     * True only when accessible is exactly true and the joined description has non-blank text; a
     * null accessible counts as false.
     */
    val hasAccessibilityDescription = accessible == true && !accessibleDescription.isNullOrBlank()

    /**
     * Several accessible descriptions are joined with newlines into one string; a null list gives
     * a null description.
     */
    constructor(roomOptionEntity: RoomOptionEntity) : this(
        roomOptionEntity.code,
        roomOptionEntity.description,
        roomOptionEntity.smokingAllowed,
        roomOptionEntity.accessible,
        roomOptionEntity.bedTypeCode,
        roomOptionEntity.accessibleDescriptions?.joinToString("\n")
    )

    fun formatBedType(labelManager: LabelManager): String {
        // Parts that are null are skipped, so a smoking, non-accessible room with a known bed
        // label and a description gives "bed label - description - smoking label".
        return listOfNotNull(
            formatBedTypeLabel(bedTypeCode)?.let { labelManager.getLabel(it) },
            description?.fromHtmlWithoutUrl(),
            labelManager.getLabel(R.string.chSmokingAllowed).takeIf { smokingAllowed },
            labelManager.getLabel(R.string.appRdAccessible).takeIf { accessible == true }
        ).joinToString(" - ")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeInt(if (smokingAllowed) 1 else 0)
        // A null accessible writes only 0, while a non-null one writes 1 and then its value, so
        // the reader knows whether a second int follows.
        if (accessible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (accessible) 1 else 0)
        }
        parcel.writeString(bedTypeCode)
        parcel.writeString(accessibleDescription)
    }

    companion object CREATOR : Parcelable.Creator<RoomOption> {
        override fun createFromParcel(parcel: Parcel): RoomOption {
            return RoomOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoomOption?> {
            return arrayOfNulls(size)
        }

    }

}
