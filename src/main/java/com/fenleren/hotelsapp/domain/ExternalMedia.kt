/*
 * Serializable domain model of one media item. The secondary constructor copies each field from
 * the stored entity and converts the nested thumbnail the same way, recursively. A missing
 * thumbnail stays null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.ExternalMediaEntity

import java.io.Serializable

data class ExternalMedia(

    val url: String,
    val altText: String?,
    val gravity: String?,
    val height: Int?,
    val width: Int?,
    val mimeType: String?,
    val thumbnail: ExternalMedia?

) : Serializable {

    constructor(externalMediaEntity: ExternalMediaEntity) : this(
        url = externalMediaEntity.url,
        altText = externalMediaEntity.altText,
        gravity = externalMediaEntity.gravity,
        height = externalMediaEntity.height,
        width = externalMediaEntity.width,
        mimeType = externalMediaEntity.mimeType,
        thumbnail = externalMediaEntity.thumbnail?.let { ExternalMedia(it) }
    )
}
