/*
 * Validates a promotional code against the current search preferences and reports back through the
 * view. A success stores the code with its special rate and routes back with updated preferences,
 * and an error is shown on the view.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.root.interactor.SavePromoCodeInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.ValidatePromotionalCodeInteractor

class PromotionalCodePresenter(
    override var view: PromotionalCodeView?,
    private val router: Router,
    private val validatePromotionalCodeInteractor: ValidatePromotionalCodeInteractor,
    private val savePromoCodeInteractor: SavePromoCodeInteractor,
    private val searchPreferences: SearchPreferences
) : ViewModel(), ViewPresenter<PromotionalCodeView> {

    override fun start() {}

    fun validatePromotionalCode(code: String) {
        // The loading dialog is shown before the interactor call and hidden after it, whatever the
        // outcome.
        launch {
            view?.showLoading()
            val result = validatePromotionalCodeInteractor(
                ValidatePromotionalCodeInteractor.Request(
                    specialRateId = searchPreferences.specialRateId,
                    promotionalCode = code,
                    // The hotel code is only sent when the destination is a single hotel
                    hotelCode = searchPreferences.destination?.code.takeIf { searchPreferences.destination?.type == DestinationType.HOTEL }
                )
            )
            view?.hideLoading()
            result.component2()?.let {
                // Stores the code paired with the search's special rate id.
                savePromoCodeInteractor(code to searchPreferences.specialRateId)
                // copy keeps every other search preference and replaces only the promotional code.
                router.goBackWithSearchPreferences(searchPreferences.copy(promotionalCode = code))
            }
            // component1 holds the DomainException that is passed to the view for display.
            result.component1()?.let {
                view?.showError(it)
            }
        }
    }
}
