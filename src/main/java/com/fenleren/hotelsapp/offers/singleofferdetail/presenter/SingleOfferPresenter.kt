/*
 * Drives the detail screen of one hotel offer. On start it loads the offer, fills the view with
 * its texts, images, booking widget and minimum price, records analytics, and then lists the
 * hotel's other offers. The loaded offer is cached in a field, so a later terms-and-conditions tap
 * reuses it and only fetches again if the first load failed. Every interactor error reaches the
 * user through the view's service alert. The two expand flags and the includes list hold UI state
 * that the click handlers toggle, and this state is only filled once start has loaded an offer.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.OfferType
import com.fenleren.hotelsapp.domain.OffersMinPricesInput
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetInfo
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferViewModel
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.OfferViewModel
import com.fenleren.hotelsapp.offers.root.view.OfferUrlManager
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOfferInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOffersMinimumPriceInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetRelatedOfferInteractor
import com.fenleren.hotelsapp.swrve.events.DealsSpecificDeal
import org.threeten.bp.LocalDate

/**
 * The view is a nullable var and every call to it is a safe call, so updates made after the view
 * is set to null are silently dropped.
 */
class SingleOfferPresenter(
    override var view: SingleOfferView?,
    private val getOffersMinimumPriceInteractor: GetOffersMinimumPriceInteractor,
    private val getOfferInteractor: GetOfferInteractor,
    private val getRelatedOfferInteractor: GetRelatedOfferInteractor,
    private val getSearchPreferencesInteractor: GetSearchPreferencesInteractor,
    private val router: Router,
    private val tagManager: TagManager,
    private val extraData: SingleOfferData,
    private val urlManager: OfferUrlManager
) : ViewModel(), ViewPresenter<SingleOfferView> {

    /**
     * Null until getOffer succeeds, and it stays null after a failed load.
     */
    private var fullOffer: FullOffer? = null
    /**
     * Filled from the offer's landing includes in handleMultiOfferViewModel. The includes toggle
     * shows either its first two entries or the whole list.
     */
    private var includes: List<String> = mutableListOf()
    /**
     * Both panels start collapsed and are flipped by their click handlers.
     */
    private var isExpandExplainText = false
    private var isExpandIncludes = false

    override fun start() = launch {
        // A non-positive offer id means there is nothing to load, so no loading dialog is shown.
        if (extraData.offerId <= 0) return@launch
        view?.showLoadingDialog()
        // On failure getOffer has already shown the error alert and returns null, so the rest of
        // the setup is skipped.
        val offer = getOffer()
        if (offer != null) {
            // A failed preferences read becomes null, which sends both dates to the fallback
            // below.
            val preferences = getSearchPreferencesInteractor.invoke(Unit).getOrNull()
            handleMultiOfferViewModel(MultiOfferViewModel(offer))
            view?.displayHotel(extraData.hotelName, extraData.brand)
            view?.displayBookingWidget(BookingWidgetInfo(offer, extraData))
            // Stored search dates win over the screen's extras. For example, with no stored
            // check-in date, the reservation start from the extras is sent instead.
            getOfferPrice(
                offer,
                preferences?.checkInDate ?: extraData.reservationStart,
                preferences?.checkOutDate ?: extraData.reservationEnd
            )
            trackScreen(offer)
            getRelatedOffers()
        }
        // Runs whether or not the offer loaded, so the dialog never stays open.
        view?.hideLoadingDialog()
    }

    // Loads the offer once and keeps it for later calls
    private suspend fun getOffer(): FullOffer? = fullOffer
        ?: getOfferInteractor.invoke(extraData.offerId)
            .right()
            .map { fullOffer = it; it }
            .left()
            .map { multiOfferException -> multiOfferException.render(); multiOfferException }
            .getOrNull()

    private fun trackScreen(offer: FullOffer) {
        // The offer title is merged into the screen name and lowercased. That one name is used
        // both for the data layer and for the tracked view.
        val dataLayerName = ScreenAnalyticsDataLayer.formatScreenNameWithOfferName(
            ScreenName.SCREENHOTELDEALSOFFERNAME.title,
            offer.title
        ).toLowerCaseForAnalytics()
        tagManager.addScreenDataLayer(dataLayerName, ScreenCategory.CATEGORYHOTELDEALS.title)
        tagManager.trackView(dataLayerName)

        // A separate event carries the title and the detail page URL.
        DealsSpecificDeal(offer.title, offer.detailPageUrl).track()
    }

    private suspend fun getOfferPrice(
        offer: FullOffer,
        checkIn: LocalDate?,
        checkOut: LocalDate?
    ) {
        // The result is destructured into an error and a price, and each part is handled
        // independently when it is non-null.
        val (error, offerPrice) =
            getOffersMinimumPriceInteractor.invoke(
                OffersMinPricesInput(listOf(extraData.hotelCode), checkIn?.toString(), checkOut?.toString(), searchType = offer.searchType, promotionCode = offer.promotionalCode)
            )

        offerPrice?.run {
            // Zero or below counts as no availability. For example, an amount of 0 shows the
            // no-availability state, while 120 shows the price.
            if (amount <= 0) {
                view?.showNoAvailability()
            } else {
                view?.displayOfferPrice(this)
            }
        }

        // Shown even if a price was also displayed above.
        error?.let { view?.showServiceAlertError(it) }
    }

    private suspend fun getRelatedOffers() {
        // Related offers are looked up by the hotel code, not by the offer.
        val (error, relatedOffers) = getRelatedOfferInteractor.invoke(extraData.hotelCode)

        relatedOffers?.apply {
            if (isNotEmpty()) {
                // The current offer is dropped by matching cmsId against offerId. The emptiness
                // check runs before this filter, so a list holding only this offer reaches
                // showRelatedOffers as an empty list.
                view?.showRelatedOffers(
                    relatedOffers = this.map { multiOffer -> OfferViewModel(multiOffer) }
                        .filter { offer -> offer.cmsId != extraData.offerId })
            } else {
                view?.hideRelatedOffers()
            }
        }

        error?.apply { render() }
    }

    private fun DomainException.render() {
        view?.showServiceAlertError(this)
    }

    private fun handleMultiOfferViewModel(multiOfferViewModel: MultiOfferViewModel) {
        view?.apply {
            displayTitle(multiOfferViewModel.title)
            displayToolbarTitle(multiOfferViewModel.title)
            displayOfferValidFrom(multiOfferViewModel.bookingStartDate, multiOfferViewModel.bookingEndDate)

            val landingMultimedia = multiOfferViewModel.landingMultimedia
            // Falls back to the single main image. A null main image gives an empty list.
            if (landingMultimedia.isNullOrEmpty()) {
                displayHeaderImages(listOfNotNull(multiOfferViewModel.mainImage))
            } else {
                displayHeaderImages(landingMultimedia)
            }

            // A null list counts as one image and an empty list as zero, so only two or more
            // landing images show the indicator.
            if ((landingMultimedia?.size ?: 1) > 1) {
                showImagesIndicator()
            } else {
                hideImagesIndicator()
            }

            if (!multiOfferViewModel.landingDescription.isNullOrEmpty())
                displayExplainText(multiOfferViewModel.landingDescription)
            else
                hideExplainComponent()

            // Only the first two includes appear at first, and the read-more button is hidden when
            // there are no more than two.
            if (!multiOfferViewModel.landingIncludes.isNullOrEmpty()) {
                includes = multiOfferViewModel.landingIncludes
                multiOfferViewModel.landingIncludesTitle?.let { it -> displayIncludesTitle(it) }
                if (includes.size <= 2) {
                    hideReadMoreIncludesButton()
                }
                displayIncludes(includes.take(2))
            } else {
                hideIncludesComponent()
            }

            // The hide call runs when the title is null.
            multiOfferViewModel.calloutTitle?.let {
                showCalloutTitle(it)
            } ?: hideCalloutTitle()

            multiOfferViewModel.calloutDescription?.let {
                showCalloutDescription(it)
            } ?: hideCalloutDescription()
        }
    }

    /**
     * Flips the flag and tells the view which state to show.
     */
    fun onChangeExplainTextClicked(){
        if (isExpandExplainText) {
            isExpandExplainText = false
            view?.collapseExplainText()
        } else {
            isExpandExplainText = true
            view?.expandExplainText()
        }
    }

    fun onChangeIncludesClicked() {
        if (isExpandIncludes) {
            isExpandIncludes = false
            // Collapsing returns to the same first two entries shown by handleMultiOfferViewModel.
            view?.collapseIncludes(includes.subList(0, 2))
        } else {
            isExpandIncludes = true
            view?.expandIncludes(includes)
        }
    }

    /**
     * Launched because getOffer suspends. It uses the cached offer when present. If the offer has
     * no terms, nothing opens.
     */
    fun onTermsAndConditionsClicked(title: String) {
        launch {
            getOffer()?.run {
                termsConditions?.let {
                    router.navigateToPolicyDialog(
                        PolicyViewModel("", title, it)
                    )
                }
            }
        }
    }

    fun onRelatedOfferClicked(offer: OfferViewModel) {
        // Published single offers open their own detail screen, and unpublished ones open the
        // smart calendar with default search preferences. Any other type is ignored.
        when (offer.type) {
            OfferType.SINGLE -> {
                val hotel = offer.firstHotel
                if (offer.isPublished) {
                    router.navigateToSingleOffersDetail(
                        cmsId = offer.cmsId,
                        brand = hotel.brand.name,
                        hotelCode = hotel.code,
                        hotelName = hotel.name)
                } else {
                    router.navigateToSmartCalendar(
                        SearchPreferences(),
                        hotel.code,
                        offer.calendarOtherRates
                    )
                }
            }
            OfferType.MULTI -> router.navigateToMultiOffersDetail(offer.cmsId)
            OfferType.REGISTRATION -> router.navigateToRegisterOffer(offer.cmsId)
            else -> {}
        }
    }

    /**
     * Opening the URL is delegated to the URL manager inside a coroutine, and the router is passed
     * along with it.
     */
    fun openUrl(url: String) = launch {
        urlManager.openUrl(router, url)
    }
}
