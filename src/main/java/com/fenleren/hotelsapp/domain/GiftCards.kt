/*
 * Top-level gift card page model built from the response: intro and legalese both become Intro,
 * and each nested entity maps through its domain constructor.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.GiftCardsResponse

data class GiftCards(
	val intro: Intro,
	val giftCards: List<GiftCard>,
	val cardList: GiftCardCardList,
	val legalese: Intro,
	val links: List<Link>
) {
	constructor(entity: GiftCardsResponse)
		: this(
			Intro(entity.intro),
			entity.giftcards.map(::GiftCard),
			GiftCardCardList(entity.cardList),
			Intro(entity.legalese),
			entity.links.map(::Link)
		)
}
