/*
 * Registers with Koin how to build the gift cards presenter as a view model, taking the interactor
 * and tag manager from the container and deriving both routers from objects the caller passes in.
 */
package com.fenleren.hotelsapp.more.giftcards.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.giftcards.interactor.GetGiftCardsInteractor
import com.fenleren.hotelsapp.more.giftcards.presenter.GiftCardsPresenter
import com.fenleren.hotelsapp.more.giftcards.presenter.GiftCardsView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val giftCardsModule = module(createdAtStart = false) {

    // The caller must pass the view, fragment and activity as parameters in this order, because
    // they are destructured by position.
    viewModel<GiftCardsPresenter> { (view: GiftCardsView, fragment: Fragment, mainActiviy: MainActivity) ->
        GiftCardsPresenter(
                view = view,
                getGiftCardsInteractor = get(),
                mainRouter = getMainRouterNotNull(mainActiviy),
                router = getRouter(fragment),
                tagManager = get()
        )
    }

}
