/*
 * Holds a campaign teaser with a title, subtitle, optional external image and link. It is built
 * from a CampaignExtended and carried between Android components as a Parcelable. Every field is
 * nullable, and the image is nested in the parcel behind a presence flag.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.response.CampaignExtended

data class Campaign(
        val title: String?,
        val subtitle: String?,
        val externalImage: ExternalImage?,
        val link: String?
) : Parcelable {
    /**
     * The image is wrapped in an ExternalImage only when the source has one; otherwise it stays
     * null.
     */
    constructor(campaignEntity: CampaignExtended) : this(
            campaignEntity.title,
            campaignEntity.subtitle,
            campaignEntity.externalImage?.let { ExternalImage(it) },
            campaignEntity.link
    )

    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ExternalImage.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // The int flag (0 for absent, 1 for present) tells createFromParcel whether image data
        // follows. Without it, the reader would take the link string as image data and misread the
        // parcel.
        if (externalImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            externalImage.writeToParcel(parcel, flags)
        }
        parcel.writeString(link)
    }

}
