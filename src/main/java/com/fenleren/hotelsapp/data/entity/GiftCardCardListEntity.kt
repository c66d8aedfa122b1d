/*
 * A titled group of GiftCardCardEntity cards; the list may be empty.
 */
package com.fenleren.hotelsapp.data.entity

data class GiftCardCardListEntity(
    val title: String,
    val cards: List<GiftCardCardEntity>,
)
