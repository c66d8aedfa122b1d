/*
 * Drives one hotel's book-now section. start observes the hotel's book-now data for the view's
 * lifecycle and passes each emission to loadPriceFrom. loadPriceFrom hides the section for FUTURE
 * hotels and otherwise displays the lowest price. The button handler reads search preferences and
 * routes to the search bar or the room display. Each step runs inside launch and stops when view
 * is null.
 */
package com.fenleren.hotelsapp.booknow.presenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.booknow.interactor.GetHotelLowestPriceInteractor
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetHotelBookNowInteractor
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.HotelStatusCode

class BookNowPresenter(
    override var view: BookNowView?,
    private val getHotelLowestPriceInteractor: GetHotelLowestPriceInteractor,
    private val getSearchPreferencesInteractor: GetSearchPreferencesInteractor,
    private val getHotelBookNowInteractor: GetHotelBookNowInteractor,
    private val hotelCode: String,
    private val router: Router
) : ViewModel(), ViewPresenter<BookNowView> {

    /**
     * Assigned at the start of every loadPriceFrom run before it is compared, so it is never read
     * uninitialised.
     */
    private lateinit var hotelStatusCode: HotelStatusCode

    override fun start() {
        launch {
            val view = view ?: return@launch
            getHotelBookNowInteractor(hotelCode).observe(view.lifecycleOwner, Observer {
                loadPriceFrom(it)
            })
        }
    }

    fun loadPriceFrom(hotel: Hotel?){
        launch {
            // A hotel without a known status is treated as active
            hotelStatusCode = hotel?.hotelStatus?.code ?: HotelStatusCode.ACTIVE
            val view = view ?: return@launch
            if(hotelStatusCode == HotelStatusCode.FUTURE) return@launch view.hideBookNow()
            getHotelLowestPriceInteractor(hotelCode).right().map { price ->
                view.displayPriceFrom(price)
            }
        }
    }

    fun onBookNowButtonClicked() {
        launch {
            val(error, searchPreferences) =  getSearchPreferencesInteractor(Unit)
            // The two checks run independently: an error opens the search bar, and any non-null
            // preferences then open the room display with their specialRate as the search type.
            if(error != null) router.navigateToSearchBar()
            searchPreferences?.let {
                router.navigateToRoomDisplay(
                    hotelCode,
                    searchType = it.specialRate
                )
            }
        }
    }

}
