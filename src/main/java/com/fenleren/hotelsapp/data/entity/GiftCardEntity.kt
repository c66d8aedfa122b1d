/*
 * Holds a gift card's title, subtitle, description, one external image and its links.
 */
package com.fenleren.hotelsapp.data.entity

data class GiftCardEntity(
    val title: String,
    val subtitle: String,
    val description: String,
    val image: ExternalImageEntity,
    val links: List<LinkEntity>
)
