/*
 * Groups gift card content into one value: intro and legalese texts, the gift cards, a card list
 * and links.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.GiftCardCardListEntity
import com.fenleren.hotelsapp.data.entity.GiftCardEntity
import com.fenleren.hotelsapp.data.entity.IntroEntity
import com.fenleren.hotelsapp.data.entity.LinkEntity

/**
 * All five properties are non-null types.
 */
data class GiftCardsResponse(
    val intro: IntroEntity,
    val giftcards: List<GiftCardEntity>,
    val cardList: GiftCardCardListEntity,
    val legalese: IntroEntity,
    val links: List<LinkEntity>
)
