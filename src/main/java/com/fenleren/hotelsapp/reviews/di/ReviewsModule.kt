/*
 * Registers a Koin factory for the reviews presenter, combining values the caller supplies with
 * interactors and a tag manager taken from the container.
 */
package com.fenleren.hotelsapp.reviews.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.reviews.presenter.ReviewsPresenter
import com.fenleren.hotelsapp.reviews.presenter.ReviewsView
import org.koin.dsl.module

val reviewsModule = module {
    // Each request builds a new presenter; parameters bind by position, so pass the view, activity
    // and hotel code in that order.
    factory { (view: ReviewsView, activity: FragmentActivity, hotelCode: String) ->
        ReviewsPresenter(
            view = view,
            getReviewsInteractor = get(),
            getMoreReviewsInteractor = get(),
            getRatingInteractor = get(),
            router = getRouter(activity),
            hotelCode = hotelCode,
            tagManager = get()
        )
    }
}

val reviewsModules = listOf(reviewsModule)
