/*
 * Drives the gift cards screen. start loads the content inside a coroutine, sends each section to
 * the view, shows a failure as one of two alerts, and then records analytics. Taps later toggle
 * the description state or hand navigation to the injected routers. The view is nullable, so every
 * view call is skipped while it is null.
 */
package com.fenleren.hotelsapp.more.giftcards.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.more.giftcards.interactor.GetGiftCardsInteractor

class GiftCardsPresenter(
        override var view: GiftCardsView?,
        private val getGiftCardsInteractor: GetGiftCardsInteractor,
        private val mainRouter: MainRouter,
        private val router: Router,
        private val tagManager: TagManager
) : ViewModel(), ViewPresenter<GiftCardsView> {

    /**
     * Starts collapsed and is flipped only by onChangeDescriptionClicked, so each tap alternates
     * between expand and collapse.
     */
    private var isExpandDescriptionText = false

    override fun start() {
        launch {
            // Destructuring gives the exception and the gift cards, and either can be null. That
            // is why the two checks below are separate rather than an if-else.
            val (domainException, giftCards) = getGiftCardsInteractor(Unit)
            if (giftCards != null) {
                view?.let { view ->
                    view.displayIntroTitle(giftCards.intro.title)
                    // The descriptions are optional and these view methods take non-null text, so
                    // they are called only when text exists.
                    giftCards.intro.description?.let { view.displayIntroDescription(it) }
                    view.displayGiftCards(giftCards.giftCards)
                    view.displayCardList(giftCards.cardList)
                    view.displayLegaleseTitle(giftCards.legalese.title)
                    giftCards.legalese.description?.let { view.displayLegaleseDescription(it) }
                    view.displayLinks(giftCards.links)
                }
            }
            domainException?.let { exception ->
                if (exception.isHttpCodeNotFound()) view?.showGiftCardsError() else view?.showServiceAlertError(exception)
            }
            // Runs after the result has been handled, whether the load succeeded or failed.
            tagManager.addScreenDataLayer(
                ScreenName.SCREENMOREGIFTCARDS.title,
                ScreenCategory.CATEGORYMORE.title
            )
            tagManager.trackView(ScreenName.SCREENMOREGIFTCARDS.title)
        }
    }

    fun onChangeDescriptionClicked() {
        if (isExpandDescriptionText) {
            isExpandDescriptionText = false
            view?.collapseDescriptionText()
        } else {
            isExpandDescriptionText = true
            view?.expandDescriptionText()
        }
    }

    fun onCardButtonClicked(url: String, title: String) {
        router.navigateToCommonWebViewActivity(url, title)
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

}
