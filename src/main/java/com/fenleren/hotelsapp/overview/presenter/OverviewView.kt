/*
 * Defines the screen contract that OverviewPresenter drives, on top of the loading and alert
 * behaviour from LoadingView and AlertView. It has one display method per overview section, a
 * query and two commands for the expandable description, and finishLoading. The presenter calls
 * each section method only when that section has data, and calls finishLoading last after
 * rendering a successful response.
 */
package com.fenleren.hotelsapp.overview.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.common.view.viewmodel.HotelInfoViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.Award
import com.fenleren.hotelsapp.domain.Banner
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.HighlightedServices
import com.fenleren.hotelsapp.domain.HotelSummary
import com.fenleren.hotelsapp.domain.Link
import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.Restaurant
import com.fenleren.hotelsapp.overview.presenter.viewmodel.RoomTypeViewModel
import com.fenleren.hotelsapp.overview.presenter.viewmodel.ServiceViewModel

interface OverviewView : LoadingView, AlertView {

    fun displaySummary(hotelSummary: HotelSummary)

    /**
     * Called only with a non-empty list built by getPropertyMessages.
     */
    fun displayTemporaryMessages(messages: List<String>)

    fun displayToolbar(title: String)

    fun displayHotel(hotelName: String, hotelBrand: String, hotelInfoViewModel: HotelInfoViewModel)

    fun displayGallery(images: List<ImageViewModel>)

    fun displayRating(rating: Rating)

    fun displayBrandExtension(brandExtension: BrandExtension)

    fun displayRestaurants(restaurants: List<Restaurant>)

    fun displayHotelHighlightedServices(highlightedServices: HighlightedServices)

    /**
     * Receives at most NUM_MAX_SERVICES entries, mapped in their original order.
     */
    fun displayAmenities(amenitiesViewModel: List<ServiceViewModel>)

    fun displayAwards(awards: List<Award>)

    fun displayRoomTypes(roomTypeViewModels: List<RoomTypeViewModel>)

    /**
     * The view owns this state; onDescriptionClicked reads it to choose between collapse and
     * expand.
     */
    fun isDescriptionExpanded(): Boolean

    fun collapseDescription()

    fun expandDescription()

    fun finishLoading()

    fun showBannerButton(link: Link)

    fun displayBanner(banner: Banner)

    /**
     * Called before displayAmenities when any service in the full list has a price.
     */
    fun showChargeableServiceLabel()
}
