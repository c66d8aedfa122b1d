/*
 * Lists what RestaurantDetailPresenter can ask of its screen: display calls for each detail
 * section, not-found states for the restaurant and its offers, and a finish signal. It also
 * exposes the description line count, which the presenter uses with expand and collapse to toggle
 * the description.
 */
package com.fenleren.hotelsapp.restaurant.presenter

import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.FeaturedOffer
import com.fenleren.hotelsapp.domain.Menu
import com.fenleren.hotelsapp.domain.RestaurantDetail
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewsSummaryViewModel

interface RestaurantDetailView {
    fun displayHotelName(hotelName: String)
    fun displayInfoMessages(infoMessages: List<String>)
    fun displayRestaurantInfo(restaurantDetail: RestaurantDetail)
    fun displayGallery(images: List<ImageViewModel>)
    fun displayOpeningHours(openingHours: List<String>)
    fun displayMenuButton(menus: List<Menu>)
    fun displayBookATableButton()
    fun displayEmailButton(email: String)
    fun displayOffers(offers: List<FeaturedOffer>)
    fun showRestaurantNotFound()
    fun showOffersNotFound()
    fun displayReviewSummary(restauratReviewsSummaryViewModel: ReviewsSummaryViewModel)
    fun finishLoading()
    /**
     * Read by the presenter to decide whether the description is currently collapsed.
     */
    val descriptionTextLines: Int
    fun expandDescription()
    fun collapseDescription(lines: Int)
}
