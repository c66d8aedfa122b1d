/*
 * Drives the currency selection screen. start loads the currencies, hands the view a list with the
 * hotel currency first, and then records analytics. A click copies the chosen code into the saved
 * settings and goes back through the router. Both paths run inside the launch extension.
 */
package com.fenleren.hotelsapp.more.currency.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetCurrenciesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.sort
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.SaveSettingsInteractor
import org.funktionale.collections.prependTo

class CurrencyPresenter(view: CurrencyView?,
                        private val getSettingsInteractor: GetSettingsInteractor,
                        private val getCurrenciesInteractor: GetCurrenciesInteractor,
                        private val saveSettingsInteractor: SaveSettingsInteractor,
                        private val router: Router,
                        private val currencyCodeSelected: String,
                        private val tagManager: TagManager) : ViewModel(), ViewPresenter<CurrencyView> {

    /**
     * Nullable: every call goes through ?., so updates are dropped while no view is attached.
     */
    override var view: CurrencyView? = view

    lateinit var booking: Booking
    lateinit var hotel: Hotel

    /**
     * Always placed first in the displayed list, and it is the only entry when loading fails.
     */
    private val hotelCurrency = Currency.hotelCurrency

    override fun start() {
        launch {
            // The loaded list is sorted, then hotelCurrency is put in front. distinct keeps first
            // occurrences, so [EUR, USD] becomes [hotel, EUR, USD], and any later entry equal to
            // hotelCurrency is removed.
            getCurrenciesInteractor.invoke(Unit).right().map { currencies ->
                view?.displayCurrencies(hotelCurrency.prependTo(currencies.sort()).distinct(), currencyCodeSelected)
            }.left().map {
                // Fall back to the hotel currency only when the list can't be loaded
                view?.displayCurrencies(listOf(hotelCurrency), hotelCurrency.code)
            }
            // Analytics runs after either branch, whether or not the load succeeded.
            tagManager.addScreenDataLayer(ScreenName.SCREENCURRENCYSELECTION.title, ScreenCategory.CATEGORYMALL.title)
            tagManager.trackView(ScreenName.SCREENCURRENCYSELECTION.title)
        }
    }

    fun onCurrencyClicked(currencySelected: Currency) {
        launch {
            // Only currencyCode changes; the other settings are copied. If component2() gives
            // null, nothing is saved and no navigation happens.
            getSettingsInteractor(Unit).component2()?.copy(currencyCode = currencySelected.code)?.let {
                saveSettingsInteractor(it)
                // Navigates back only after the save call has returned.
                router.goToBackResult()
            }
        }
    }
}
