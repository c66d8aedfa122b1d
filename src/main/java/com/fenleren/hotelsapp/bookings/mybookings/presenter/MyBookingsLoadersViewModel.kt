/*
 * Drives the My Bookings screen: once the view reports ready, it records screen analytics, then
 * asks the bookings service for the customer's member type and publishes the travel agent flag as
 * an event. It also hands back navigation to the router and cache clearing to the bookings
 * service.
 */
package com.fenleren.hotelsapp.bookings.mybookings.presenter

import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent
import com.fenleren.hotelsapp.bookings.mybookings.interactor.GetMyBookingsService
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.main.router.MainRouter

class MyBookingsLoadersViewModel(
    private val mainRouter: MainRouter,
    private val tagManager: TagManager,
    private val myBookingsService: GetMyBookingsService,
) : ViewModel() {

    /**
     * A one-shot event, so each value reaches observers once; it stays unset when the service
     * returns no travel agent flag.
     */
    val travelAgent = LiveEvent<Boolean>()

    fun viewReady() {
        launch {
            tagManager.addScreenDataLayer(
                ScreenName.SCREENREWARDSMYRESERVATIONS.title,
                ScreenCategory.CATEGORYREWARDS.title
            )

            tagManager.trackView(ScreenName.SCREENREWARDSMYRESERVATIONS.title)
            loadMemberType()
        }
    }

    fun onBackButtonClicked() = mainRouter.goToBack()


    private suspend fun loadMemberType() {
        val (_, isTravelAgent) = myBookingsService.getCostumerMemberType()
        isTravelAgent?.let {
            travelAgent.value = it
        }
    }

    fun clearBookingsCache() {
        myBookingsService.clearBookingsCache()
    }

}
