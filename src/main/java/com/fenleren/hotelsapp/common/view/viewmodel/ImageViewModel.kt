/*
 * Wraps an ExternalImage with an id and an optional description, built directly or from an Image,
 * and makes it Parcelable. The parcel layout is the id, then the image's own fields written
 * inline, then the description. createFromParcel reads them back in that same order.
 */
package com.fenleren.hotelsapp.common.view.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Image
import java.util.UUID

data class ImageViewModel(

    val id: String = UUID.randomUUID().toString(),

    val image: ExternalImage, val description: String? = null
) : Parcelable {
    constructor(image: Image) : this(image.id, image.image, image.description)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The image writes its fields straight into the same parcel, and ExternalImage.CREATOR
        // reads them back between the two strings.
        image.writeToParcel(parcel, flags)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageViewModel> {
            override fun createFromParcel(parcel: Parcel): ImageViewModel {
                return ImageViewModel(
                    parcel.readString()!!,
                    ExternalImage.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ImageViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
