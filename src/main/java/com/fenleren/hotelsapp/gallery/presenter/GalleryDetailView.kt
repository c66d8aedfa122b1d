/*
 * Declares what the gallery presenter calls on its screen: show the hotel name, show images
 * grouped by category, end loading.
 */
package com.fenleren.hotelsapp.gallery.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.gallery.presenter.viewmodel.CategoryImagesViewModel

interface GalleryDetailView : LoadingView, AlertView {

    fun displayHotelName(hotelName: String)

    fun displayCategoryImages(categoryImagesViewModel: List<CategoryImagesViewModel>)

    fun finishLoading()
}
