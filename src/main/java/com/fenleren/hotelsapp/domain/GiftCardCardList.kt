/*
 * Titled list of cards, built by mapping each entity card through GiftCardCard's entity
 * constructor.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.GiftCardCardListEntity

data class GiftCardCardList(
	val title: String,
	val cards: List<GiftCardCard>
) {
	constructor(entity: GiftCardCardListEntity)
		: this(
			entity.title,
			entity.cards.map(::GiftCardCard)
		)
}
