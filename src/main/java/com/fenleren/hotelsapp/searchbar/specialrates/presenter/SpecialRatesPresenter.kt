/*
 * Loads special rates for a picker screen, filters them for display and hands them to the view,
 * then records the screen in analytics. A tap writes the chosen rate id and promo code into the
 * shared SearchPreferences before routing, so either route receives the updated preferences.
 */
package com.fenleren.hotelsapp.searchbar.specialrates.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.HasPromoCode
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter
import com.fenleren.hotelsapp.searchbar.specialrates.interactor.GetSpecialRatesInteractor

class SpecialRatesPresenter(override var view: SpecialRatesView?, private var getSearchSpecialRates: GetSpecialRatesInteractor, private var searchPreferences: SearchPreferences, private val searchBarRouter: SearchBarRouter, private val router: Router, private val tagManager: TagManager, private val fromPriceCalendar: Boolean = false, private val navigateToPromoCode: Boolean = true) : ViewModel(), ViewPresenter<SpecialRatesView> {


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun start() {
        launch {
            // Only a Right result reaches the view; a Left is dropped without any feedback.
            getSearchSpecialRates.invoke(Unit).right().map { rateList ->
                val listOfRate = rateList.filter { !it.name.isBlank() }.filter { !(fromPriceCalendar && !it.showInPriceCalendar) }
                if (listOfRate.isNotEmpty()) {
                    view?.displayListRates(listOfRate, searchPreferences.specialRate)
                }
            }

            // Runs after the suspending fetch completes, whatever its outcome.
            tagManager.addScreenDataLayer(ScreenName.SCREENSEARCHSPECIALRATES.title, ScreenCategory.CATEGORYSEARCH.title)
            tagManager.trackView(ScreenName.SCREENSEARCHSPECIALRATES.title)

        }
    }

    fun onSpecialRateClicked(specialRateSelected: RateSearchType) {

        val specialRateSelectedId = specialRateSelected.id
        // Null for rate types that don't implement HasPromoCode, which clears any earlier stored
        // code.
        val promotionalCode = (specialRateSelected as? HasPromoCode)?.promoCode

        searchPreferences.specialRateId = specialRateSelectedId
        searchPreferences.promotionalCode = promotionalCode

        // Opens promo code entry only when this is allowed, the rate needs a code and the
        // selection carries none; otherwise it returns to the search bar.
        if(navigateToPromoCode && specialRateSelected.hasPromoCode && promotionalCode == null) {
            router.navigateToPromotionalCode(searchPreferences)
        } else {
            searchBarRouter.goBackWithSearchPreferences(searchPreferences)
        }
    }

    fun goBackWithSearchPreferences(searchPreferences: SearchPreferences) {
        searchBarRouter.goBackWithSearchPreferences(searchPreferences)
    }

}
