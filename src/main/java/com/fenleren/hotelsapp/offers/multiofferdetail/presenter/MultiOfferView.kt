/*
 * Lists the screen operations that MultiOfferPresenter drives: the header, title and validity
 * dates, the explain and includes sections with their expand and collapse actions, the featured
 * city prices, the country list and the booking widget. The loading dialog and service error
 * alerts come from the two parent interfaces.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.ExternalMedia
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetInfo
import org.threeten.bp.LocalDate

interface MultiOfferView : LoadingView,
        AlertView {
    fun displayHeaderImages(media: List<ExternalMedia>)
    fun hideImagesIndicator()
    fun showImagesIndicator()
    fun displayToolbarTitle(title: String)
    fun displayLandingTitle(landingTitle: String?)
    fun displayTitle(title: String)
    fun displaySubtitle(shortDescription: String?)
    /**
     * Receives the presenter's single country list instance, which refreshCountryDestinations
     * later passes again after it has been changed in place.
     */
    fun displayCountryList(multiOfferViewModel: MultiOfferCountriesViewModel)
    fun refreshCountryDestinations(multiOfferCountriesViewModel: MultiOfferCountriesViewModel)
    fun displayFeaturedOffers(multiOfferViewModel: MultiOfferViewModel)

    fun displayExplainText(text: String)
    fun collapseExplainText()
    fun expandExplainText()
    fun hideExplainComponent()
    fun hideReadMoreExplainButton()
    fun displayIncludesTitle(includeTitle: String)
    /**
     * Receives the short list, which is at most the first two includes.
     */
    fun collapseIncludes(includes: List<String>)
    fun hideIncludesComponent()
    fun hideReadMoreIncludesButton()
    fun expandIncludes(includes: List<String>)
    fun displayIncludes(includes: List<String>)
    fun displayOfferValidFrom(startDate: LocalDate, endDate: LocalDate)
    fun displayBookingWidget(bookingWidgetInfo: BookingWidgetInfo)
}
