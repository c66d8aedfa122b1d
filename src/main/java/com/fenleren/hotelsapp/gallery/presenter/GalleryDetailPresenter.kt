/*
 * Drives the hotel gallery detail screen. viewReady fetches the hotel and its images for
 * hotelCode, shows them, then fetches the rating and hands brand and hotel data to tagManager. The
 * hotel and images are kept in fields that later calls read, so onImageClicked needs viewReady to
 * have stored them first. Back navigation and zoom go through router, and onViewNotVisible reports
 * a screen view with the visible percent.
 */
package com.fenleren.hotelsapp.gallery.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.DataLayer
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenPercentEventData
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.common.weak
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Image
import com.fenleren.hotelsapp.domain.toImageCategoryViewModel
import com.fenleren.hotelsapp.domain.toViewModel
import com.fenleren.hotelsapp.gallery.interactor.GetGalleryDetailInteractor
import org.funktionale.either.Either

class GalleryDetailPresenter(
    galleryDetailView: GalleryDetailView,
    private val getGalleryDetailInteractor: GetGalleryDetailInteractor,
    private val getRatingInteractor: GetRatingInteractor,
    private val router: Router,
    private val hotelCode: String,
    private val tagManager: TagManager
) : ViewModel() {

    /**
     * Read through the weak delegate, so it can be null; every use goes through a safe call or
     * apply.
     */
    val view: GalleryDetailView? by weak(galleryDetailView)

    /**
     * Set only when the gallery fetch returns Right while the view is non-null; reading it earlier
     * throws, as lateinit does.
     */
    private lateinit var images: List<Image>
    private lateinit var hotel: Hotel

    fun viewReady() {

        launch {

            view?.showLoadingDialog()

            val disposable = getGalleryDetailInteractor(hotelCode)
            // On a Left result loading finishes and nothing is displayed.
            if (disposable is Either.Left) {
                view?.finishLoading()
                return@launch
            }

            val galleryDetailResponse = (disposable as Either.Right).r

            view?.apply {
                hotel = galleryDetailResponse.hotel
                images = galleryDetailResponse.images

                displayHotelName(galleryDetailResponse.hotel.name)
                // An empty list skips displayCategoryImages rather than passing it an empty
                // grouping.
                if (images.isNotEmpty()) {
                    displayCategoryImages(images.toImageCategoryViewModel())
                }

                val ratingDisposable = getRatingInteractor(hotelCode)
                // A failed rating fetch finishes loading and skips the analytics, so the hotel name
                // and images stay shown.
                if (ratingDisposable is Either.Left) {
                    finishLoading()
                    return@launch
                }
                val rating = (ratingDisposable as Either.Right).r

                // Reached only when both fetches returned Right; the brand name comes from the
                // hotel just stored.
                tagManager.run {
                    addScreenBrandDataLayer(hotel.brand.name)
                    addEventData(HotelEventData(galleryDetailResponse.hotel, rating.bubbleRating))
                }

                finishLoading()
            }
        }
    }

    /**
     * Sends every stored image along with the clicked id; it throws if images was never set.
     */
    fun onImageClicked(imageId: String) =
        router.navigateToGalleryZoom(images.toViewModel(), imageId)

    fun onDismissClicked() {
        router.goToBack()
    }

    fun onViewNotVisible(screenPercent: Int) {
        val title = ScreenName.SCREENHOTELSHOTELNAMEGALLERY.title
        // The isInitialized check lets this run when viewReady never stored a hotel, such as after
        // a failed gallery fetch or before it completes.
        val name = if (this::hotel.isInitialized) hotel.name else ""
        val screenName = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(title, name).toLowerCaseForAnalytics()

        tagManager.run {
            addScreenDataLayer(screenName, ScreenCategory.CATEGORYWEBEXTRA.title)
            addEventData(ScreenPercentEventData(screenPercent))
            // The brand and hotel event data that viewReady adds exist only after both of its
            // fetches succeed, so otherwise this call runs without them.
            trackView(
                screenName,
                DataLayer.HOTEL,
                DataLayer.SCREEN_PERCENT,
                DataLayer.SCREEN_BRAND
            )
        }
    }
}
