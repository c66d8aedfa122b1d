/*
 * Holds a title, description, image and link, any of which may be null.
 */
package com.fenleren.hotelsapp.data.entity

data class BannerEntity(
    val title: String?,
    val description: String?,
    val externalImage: ExternalImageEntity?,
    val link: LinkEntity?
)
