/*
 * Drives the calendar date filter screen: start loads the stored offer filters, fills in missing
 * dates and shows the calendar, then the view reports date picks through onDatesSelected and
 * onDatesUnselected. Picked dates live only in filtersPreferences until onApplyClicked saves them
 * and routes to the offers page. Loading in start must finish before selections or apply have any
 * effect.
 */
package com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor
import org.threeten.bp.LocalDate

class CalendarFiltersPresenter(
    override var view: CalendarFiltersView?,
    private val getOffersFiltersInteractor: GetOffersFiltersInteractor,
    private val saveOffersFiltersInteractor: SaveOffersFiltersInteractor,
    private val offersFilterRouter: OffersFilterRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<CalendarFiltersView> {

    private lateinit var filtersPreferences: OffersFiltersPreferences

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun start() = launch {
        // The interactor returns an error and value pair; an error shows an alert, and a value, if
        // present, is handled separately.
        val (exception, filterPreferences) = getOffersFiltersInteractor(Unit)
        exception?.let { view?.showServiceAlertError(exception) }
        // When loading fails, filtersPreferences stays unset, and a later onDatesSelected or
        // onApplyClicked does nothing.
        filterPreferences?.let {
            filtersPreferences = it
            // Missing dates default to today and tomorrow
            if (filtersPreferences.checkInDate == null) {
                filtersPreferences = filtersPreferences.copy(checkInDate = LocalDate.now())
            }
            if (filtersPreferences.checkOutDate == null) {
                filtersPreferences = filtersPreferences.copy(checkOutDate = LocalDate.now().plusDays(1))
            }
            view?.displayCalendar(CalendarDatesViewModel(filtersPreferences))
        }
        // Screen analytics are recorded whether or not loading succeeded.
        tagManager.addScreenDataLayer(ScreenName.SCREENHOTELDEALSSEARCHFILTERSDATES.title, ScreenCategory.CATEGORYHOTELDEALS.title)
        tagManager.trackView(ScreenName.SCREENHOTELDEALSSEARCHFILTERSDATES.title)
    }

    fun onDatesSelected(checkInDate: LocalDate, checkOutDate: LocalDate) {
        if (!::filtersPreferences.isInitialized) return
        // Only the in-memory copy changes here; nothing is saved until onApplyClicked.
        filtersPreferences = filtersPreferences.copy(checkInDate = checkInDate)
        filtersPreferences = filtersPreferences.copy(checkOutDate = checkOutDate)
        view?.enableApplyButton()
        view?.showInfoDates()
    }

    fun onDatesUnselected() {
        // Dates picked earlier stay in filtersPreferences; only the apply button and the date info
        // are turned off.
        view?.disableApplyButton()
        view?.hideInfoDates()
    }

    fun onApplyClicked() = launch {
        if (!::filtersPreferences.isInitialized) return@launch
        // Saves the dates picked last, or the loaded dates with the today and tomorrow defaults if
        // nothing was picked.
        val (exception, status) = saveOffersFiltersInteractor(filtersPreferences)
        exception?.let { view?.showServiceAlertError(exception) }
        // Navigation happens only when the save returned a status; on an error the user stays on
        // this screen.
        status?.let {
            offersFilterRouter.goToOffersPage()
        }
    }
}
