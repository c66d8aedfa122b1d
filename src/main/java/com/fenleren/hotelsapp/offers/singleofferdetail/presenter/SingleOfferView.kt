/*
 * Contract the detail presenter uses to drive the single offer screen, which
 * SingleOfferDetailActivity implements. It adds loading and alert behaviour through LoadingView
 * and AlertView. The calls fall into separate screen parts: explain text, includes, price or no
 * availability, hotel and dates, titles, header images with their indicator, related offers,
 * booking widget and callouts. Each part has its own show and hide calls.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.ExternalMedia
import com.fenleren.hotelsapp.domain.OfferPrice
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetInfo
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.OfferViewModel
import org.threeten.bp.LocalDate

interface SingleOfferView : LoadingView, AlertView {

    fun displayExplainText(text: String)

    fun expandExplainText()

    fun collapseExplainText()

    fun hideReadMoreExplainButton()

    fun hideExplainComponent()

    fun displayOfferPrice(price: OfferPrice)

    fun displayIncludesTitle(includeTitle: String)

    fun displayIncludes(includes: List<String>)

    /**
     * Expand and collapse both take the list to render, so the caller decides how many includes
     * each state shows.
     */
    fun expandIncludes(includes: List<String>)

    fun collapseIncludes(includes: List<String>)

    fun hideIncludesComponent()

    fun hideReadMoreIncludesButton()

    fun displayHotel(hotelName: String, brand: String)

    /**
     * Both dates are non-null here, although SingleOfferData allows either reservation date to be
     * missing.
     */
    fun displayOfferValidFrom(fromDate: LocalDate, toDate: LocalDate)

    fun displayToolbarTitle(title: String)

    fun displayTitle(title: String)

    fun displayHeaderImages(media: List<ExternalMedia>)

    fun hideImagesIndicator()

    fun showImagesIndicator()

    fun showRelatedOffers(relatedOffers: List<OfferViewModel>)

    fun hideRelatedOffers()

    fun displayBookingWidget(bookingWidgetInfo: BookingWidgetInfo)

    fun showCalloutTitle(title: String)

    fun showCalloutDescription(description: String)

    fun hideCalloutTitle()

    fun hideCalloutDescription()

    fun showNoAvailability()
}
