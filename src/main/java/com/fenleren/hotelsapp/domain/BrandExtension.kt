/*
 * Holds a hotel brand's visual extras: bar colour, panel colour, logo URL and logo alt text. It is
 * built from a BrandExtensionEntity and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle the four fields in the same order.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.entity.BrandExtensionEntity

data class BrandExtension(
        val colorBar: String?,
        val colorPanel: HotelPanelColor,
        val logoImageUrl: String?,
        val logoImageAltText: String?
) : Parcelable {
    /**
     * The logo URL and alt text are both null when the entity has no logoImage.
     */
    constructor(brandExtensionEntity: BrandExtensionEntity) : this(
            brandExtensionEntity.colorBar,
            HotelPanelColor.getById(brandExtensionEntity.colorPanel),
            brandExtensionEntity.logoImage?.url,
            brandExtensionEntity.logoImage?.altText
    )

    companion object CREATOR : Parcelable.Creator<BrandExtension> {
        override fun createFromParcel(parcel: Parcel): BrandExtension {
            return BrandExtension(
                    parcel.readString(),
                    HotelPanelColor.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandExtension?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorBar)
        // The panel colour crosses the parcel as its enum constant name, and createFromParcel
        // parses it back with valueOf.
        parcel.writeString(colorPanel.name)
        parcel.writeString(logoImageUrl)
        parcel.writeString(logoImageAltText)
    }
}
