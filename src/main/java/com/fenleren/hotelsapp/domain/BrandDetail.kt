/*
 * Maps a brand entity into display data.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.BrandDetailEntity

data class BrandDetail(
    val title: String,
    val logo: BrandType,
    val link: String?,
    val image: ExternalImage
) {
    /**
     * A missing logo falls back to DEFAULT, and the image is built from the whole entity.
     */
    constructor(entity: BrandDetailEntity) : this(
        title = entity.title,
        logo = entity.logo ?: BrandType.DEFAULT,
        link = entity.link,
        image = ExternalImage(entity)
    )
}
