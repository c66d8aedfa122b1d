/*
 * Describes an external media item by URL, with optional alt text, MIME type, poster, title and
 * captions, built directly or from entity types. The media type comes from the MIME type at
 * construction and decides displayUrl. Neither value is parcelled; both are recomputed when
 * createFromParcel rebuilds the object. Parceling writes five strings, then the caption count and
 * each caption, and reading consumes them in that order.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Ignore

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.data.entity.BrandDetailEntity
import com.fenleren.hotelsapp.data.entity.CaptionEntity
import com.fenleren.hotelsapp.data.entity.ExternalImageEntity

data class ExternalImage(
    val url: String,
    val altText: String? = null,
    val mimeType: String? = null,
    val posterUrl: String? = null,
    val title: String? = null,
    @Ignore val captions: List<CaptionEntity> = emptyList()
) : Parcelable {

    constructor(
        url: String,
        altText: String?,
        mimeType: String?,
        posterUrl: String?,
        title: String?
    ) : this(url, altText, mimeType, posterUrl, title, emptyList())

    /**
     * A null caption list on the entity becomes an empty list, so captions is never null.
     */
    constructor(externalImageEntity: ExternalImageEntity) : this(
        externalImageEntity.url,
        externalImageEntity.altText,
        externalImageEntity.mimeType,
        externalImageEntity.posterUrl,
        externalImageEntity.title,
        externalImageEntity.captions ?: listOf()
    )

    constructor(entity: BrandDetailEntity) : this(entity.image)

    @Ignore
    val type: ExternalType = ExternalType.get(mimeType)

    // Videos are shown by their poster image when one is available
    @Ignore
    val displayUrl: String = when (type) {
        // A video with posterUrl "p.jpg" shows "p.jpg"; with no poster it falls back to url.
        ExternalType.VIDEO -> posterUrl ?: url
        ExternalType.IMAGE -> url
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(altText)
        parcel.writeString(mimeType)
        parcel.writeString(posterUrl)
        parcel.writeString(title)
        // The count goes first so the reader knows how many captions follow.
        parcel.writeInt(captions.size)
        for(caption in captions) {
            parcel.writeParcelable(caption, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExternalImage> {
        override fun createFromParcel(parcel: Parcel): ExternalImage {

            val captions : MutableList<CaptionEntity> = arrayListOf()
            val url = parcel.readString()!!
            val altText = parcel.readString()
            val mimeType = parcel.readString()
            val posterUrl = parcel.readString()
            val title = parcel.readString()
            val size = parcel.readInt()
            if(size > 0){
                for (i in 0 until size) {
                    // Each caption is forced non-null, so a null entry in the parcel throws here.
                    val caption = parcel.readParcelable<CaptionEntity>(CaptionEntity::class.java.classLoader)!!
                    captions.add(caption)
                }
            }
            // Passes through the primary constructor, so type and displayUrl are derived again
            // from mimeType.
            return ExternalImage(url,altText,mimeType,posterUrl,title, captions)
        }

        override fun newArray(size: Int): Array<ExternalImage?> {
            return arrayOfNulls(size)
        }
    }
}
