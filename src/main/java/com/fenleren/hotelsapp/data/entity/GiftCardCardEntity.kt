/*
 * One gift card entry with a required title, description and link.
 */
package com.fenleren.hotelsapp.data.entity

data class GiftCardCardEntity(
    val title: String,
    val description: String,
    val link: LinkEntity
)
