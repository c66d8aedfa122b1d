/*
 * Drives the brands screen: start launches a coroutine that asks the interactor for the overview,
 * sends a failure to one of two error displays, fills the list and header on success, then records
 * the screen for analytics. The view is a nullable var, so each view call is null-safe. A tap on a
 * brand opens its link in the shared web view screen through the router.
 */
package com.fenleren.hotelsapp.more.ourbrands.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.BrandDetail
import com.fenleren.hotelsapp.more.ourbrands.interactor.OurBrandsInteractor

class OurBrandsPresenter(override var view: OurBrandsView?,
                         private val ourBrandsInteractor: OurBrandsInteractor,
                         private val router: Router,
                         private val tagManager: TagManager)
    : ViewModel(), ViewPresenter<OurBrandsView> {

    override fun start() {
        launch {

            // The left value lands in exception and the right value in model, so the blocks below
            // act on whichever side is present.
            val (exception,model) = ourBrandsInteractor.invoke(Unit)

            exception?.let {
                // A not-found HTTP code gets its own message; any other failure goes to the
                // generic service alert with the exception attached.
                if (it.isHttpCodeNotFound()) {
                    view?.showBrandsNotFoundError()
                } else {
                    view?.showServiceAlertError(it)
                }
            }

            model?.also { ourBrands ->
                view?.displayBrandList(ourBrands.brands)
                view?.displayHeader(
                    ourBrands.title, ourBrands.description
                )
            }


            // Analytics run after both outcomes, so the screen view is tracked even when loading
            // failed.
            tagManager.addScreenDataLayer(
                ScreenName.SCREENBRANDCORNEROURBRANDS.title,
                ScreenCategory.CATEGORYBRANDCORNER.title
            )
            tagManager.trackView(ScreenName.SCREENBRANDCORNEROURBRANDS.title)

        }
    }

    fun onBrandClicked(brand: BrandDetail) {
        // A brand without a link does nothing on tap.
        if (brand.link != null) {
            router.navigateToCommonWebViewActivity(brand.link, brand.title)
        }
    }
}
