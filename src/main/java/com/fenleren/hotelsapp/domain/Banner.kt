/*
 * Maps a banner entity into a domain banner with optional title, description, image and link.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.BannerEntity

data class Banner(
    val title: String?,
    val description: String?,
    val image: ExternalImage?,
    val link: Link?
) {
    /**
     * A Link is built even when the entity has no link, with null url and text.
     */
    constructor(bannerEntity: BannerEntity) : this(
        title = bannerEntity.title,
        description = bannerEntity.description,
        image = bannerEntity.externalImage?.let { ExternalImage(it) },
        link = Link(bannerEntity.link?.url, bannerEntity.link?.text)
    )
}
