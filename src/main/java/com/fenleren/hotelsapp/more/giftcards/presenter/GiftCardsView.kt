/*
 * Lists what the gift cards screen must render: intro, cards, card list, legal text, links and a
 * not-found error. It inherits general alerts from AlertView, and the presenter drives it.
 */
package com.fenleren.hotelsapp.more.giftcards.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.domain.GiftCard
import com.fenleren.hotelsapp.domain.GiftCardCardList
import com.fenleren.hotelsapp.domain.Link

interface GiftCardsView : AlertView {

    fun displayIntroTitle(title: String?)

    fun displayIntroDescription(description: String)

    fun displayGiftCards(giftCards: List<GiftCard>)

    fun displayCardList(cardList: GiftCardCardList)

    fun hideReadMoreDescriptionButton()

    fun expandDescriptionText()

    fun collapseDescriptionText()

    fun displayLegaleseTitle(title: String?)

    fun displayLegaleseDescription(description: String)

    fun displayLinks(links: List<Link>)

    fun showGiftCardsError()

}
