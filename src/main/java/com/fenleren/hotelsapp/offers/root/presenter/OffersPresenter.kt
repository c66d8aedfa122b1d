/*
 * Drives the hotel-offers screen. On start it checks connectivity and either shows offline mode
 * with call-center phones, or loads featured offers and the first page of offers; each branch
 * tracks its own screen event. Loading offers reads the saved filter preferences, seeds category
 * filters on first use and turns the preferences into an OffersInput. Later pages share the offset
 * and limit state through onLastItemShowed. Click handlers route by offer type, and interactor
 * errors become view messages through the DomainException.render extension.
 */
package com.fenleren.hotelsapp.offers.root.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.home.view.OfflineScreenEvent
import com.fenleren.hotelsapp.common.analytics.hoteldeals.OfferEventData
import com.fenleren.hotelsapp.common.analytics.hoteldeals.activity.SeeOfferClickEvent
import com.fenleren.hotelsapp.common.analytics.hoteldeals.view.HotelDealsScreenEvent
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.isHttpCodeInternalServerError
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.common.interactor.GetPhoneNumbersCallCenterInteractor
import com.fenleren.hotelsapp.common.interactor.HasConnectionInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.domain.FeaturedOffer
import com.fenleren.hotelsapp.domain.OfferType
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.domain.OffersInput
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.categories.interactor.GetOfferCategoryTypesInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.root.domain.GetFeaturedOffersInteractor
import com.fenleren.hotelsapp.offers.root.domain.GetOffersInteractor
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.FeaturedOffersViewModel
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.OfferViewModel
import org.threeten.bp.LocalDate

/**
 * Every view call goes through the nullable view, so UI updates are silently skipped once it is
 * null. Results from interactors are read as an error side (component1, left) and a value side
 * (component2, right).
 */
class OffersPresenter(
    override var view: OffersView?,
    private val getFeaturedOffersInteractor: GetFeaturedOffersInteractor,
    private val getOffersFiltersInteractor: GetOffersFiltersInteractor,
    private val saveOffersFiltersInteractor: SaveOffersFiltersInteractor,
    private val getOfferCategoryTypesInteractor: GetOfferCategoryTypesInteractor,
    private val getOffersInteractor: GetOffersInteractor,
    private val getPhoneNumbersCallCenterInteractor: GetPhoneNumbersCallCenterInteractor,
    private val hasConnectionInteractor: HasConnectionInteractor,
    private val router: Router,
    private val routerOffersFilters: OffersFilterRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<OffersView> {

    /**
     * Page index sent as OffersInput.offset. It is 0 after a reset and is incremented by one for
     * each further page.
     */
    private var offset = 0
    /**
     * Set to true once a further page comes back empty. It is readable from outside, is only
     * written here and is cleared again by resetOffersPagination.
     */
    var limit = false
        private set
    /**
     * Filled only by getPhones, and only with a non-empty list, so it stays empty until phones
     * have loaded while offline.
     */
    private var phones: List<PhoneNumberCallCenter> = emptyList()

    override fun start() {
        launch {
            view?.showLoadingDialog()
            // A failed connectivity check has no value side, so it counts as offline.
            val hasConnection = hasConnectionInteractor.invoke(Unit).component2() ?: false
            if (!hasConnection) {
                view?.showOfflineMode()
                // Phones are loaded only on the offline path, because the call-center entry point
                // is only offered there.
                getPhones()
                tagManager.createAndTrack(OfflineScreenEvent)
            } else {
                // The reset must come before getOffers, which reads offset, so that start always
                // requests page 0.
                resetOffersPagination()
                getFeaturedOffers()
                getOffers()
                tagManager.createAndTrack(HotelDealsScreenEvent)
            }
            view?.hideLoadingDialog()
        }
    }

    /**
     * Displays the featured offer when one is returned. A not-found error gets its own message
     * unless it is also an APP_NOT_ACCESSIBLE problem; in that case, and for every other error,
     * render chooses the message.
     */
    private suspend fun getFeaturedOffers() {
        getFeaturedOffersInteractor.invoke(Unit).apply {
            component2()?.let { offer ->
                view?.displayFeaturedOffers(FeaturedOffersViewModel(offer))
            }
            component1()?.apply {
                if (isHttpCodeNotFound() && !isApiProblem(ApiProblem.APP_NOT_ACCESSIBLE)) {
                    view?.showFeaturedOffersNotFoundError()
                } else {
                    render()
                }
            }
        }
    }

    private suspend fun getOffers() {
        var offersFiltersPreferences = getOffersFiltersInteractor.invoke(Unit)
            .fold({ return }, { it })
        if (offersFiltersPreferences.isFilterApplied) {
            view?.displayFilterSelectedState()
        } else {
            view?.displayFilterUnselectedState()
        }
        val offerCategoryTypes = getOfferCategoryTypesInteractor.invoke(Unit)
            .fold({ return }, { it })
        if (offersFiltersPreferences.categoryFilters.isNullOrEmpty()) {
            // No saved categories yet: store every category as unchecked
            val categoryFilters = offerCategoryTypes.map { CategoryFilter(it, false) }
            // The seeded copy replaces the local preferences so this request uses it, and it is
            // saved so later calls find the categories already present.
            offersFiltersPreferences = offersFiltersPreferences.copy(categoryFilters = categoryFilters).apply {
                saveOffersFiltersInteractor.invoke(this)
            }
        }
        // Uses the current offset, which start, onFiltersUpdated and onReloadButtonClicked set to
        // 0 beforehand.
        getOffersInteractor.invoke(createOffersInput(offset, offersFiltersPreferences)).apply {
            component2()?.let { offers ->
                view?.displayOffers(offers.map { offer -> OfferViewModel(offer) })
                // The total is read from the first offer only, so an empty page shows zero.
                view?.displayTotalOffers(offers.firstOrNull()?.total ?: 0)
            }
            // An error leaves the existing list as it is and only shows a message.
            component1()?.render()
        }
    }

    private fun resetOffersPagination() {
        offset = 0
        limit = false
    }

    /**
     * Loads the next page and appends it. Example: after start offset is 0, so the first call
     * requests 1; if that request fails, offset goes back to 0 and the same page is asked for
     * again next time.
     */
    fun onLastItemShowed() {
        launch {
            // Filters are re-read on every page, so a page uses whatever preferences are saved at
            // that moment.
            val offersFiltersPreferences = getOffersFiltersInteractor.invoke(Unit)
                .fold({ return@launch }, { it })
            // The offset counts pages, not items, and is raised before the request; it is rolled
            // back if the request fails, but not if it returns nothing.
            offset++
            val result = getOffersInteractor.invoke(createOffersInput(offset, offersFiltersPreferences))
            result.component1()?.let { offset--; it.render() }
            // On success an empty page still reaches insertMoreOffers and still fires the
            // load-more event; only limit marks the end.
            result.right().map { offers ->
                if (offers.isEmpty()) {
                    limit = true
                }
                view?.insertMoreOffers(offers.map { offer -> OfferViewModel(offer) })
                tagManager.trackEvent(TealiumEventsTitle.LOAD_MORE_OFFERS_CLICK.title)
            }
        }
    }

    /**
     * Builds the request from nullable preferences; with null every filter field is null. Dates
     * are formatted as yyyy-MM-dd. Categories keep only checked filters whose type has a code, so
     * all-unchecked gives an empty list. The sort list is the same fixed order of five offer types
     * for every call.
     */
    private fun createOffersInput(
        offset: Int,
        offersFiltersPreferences: OffersFiltersPreferences?
    ): OffersInput = OffersInput(
        offset = offset,
        bookingEndDate = offersFiltersPreferences?.checkOutDate?.formatPattern("yyyy-MM-dd"),
        brands = offersFiltersPreferences?.selectedBrands,
        categories =
        offersFiltersPreferences?.categoryFilters
            ?.filter { it.isChecked }
            ?.mapNotNull { it.categoryType?.code },
        region = offersFiltersPreferences?.destination?.location?.region,
        country = offersFiltersPreferences?.destination?.location?.country,
        state = offersFiltersPreferences?.destination?.location?.state,
        city = offersFiltersPreferences?.destination?.location?.city,
        radissonRewardsMembersOnly = offersFiltersPreferences?.rRewardsMemberBenefits,
        bookingStartDate = offersFiltersPreferences?.checkInDate?.formatPattern("yyyy-MM-dd"),
        sort = listOf(
            OfferType.APPONLY,
            OfferType.MULTI,
            OfferType.REGISTRATION,
            OfferType.EXPERIENCE,
            OfferType.SINGLE
        )
    )

    /**
     * Analytics are sent first, for every click, including types that lead nowhere. A SINGLE offer
     * with null or empty countries does nothing. If it is published it opens the detail of its
     * first hotel; otherwise it opens the smart calendar.
     */
    fun onOfferClicked(offer: OfferViewModel) {
        sendAnalytics(offer)
        when (offer.type) {
            OfferType.SINGLE -> {
                if (!offer.countries.isNullOrEmpty()) {
                    val firstHotel = offer.firstHotel
                    if (offer.isPublished) {
                        router.navigateToSingleOffersDetail(
                            cmsId = offer.cmsId,
                            hotelCode = firstHotel.code,
                            hotelName = firstHotel.name,
                            brand = firstHotel.brand.name
                        )
                    } else {
                        val searchPreferences = SearchPreferences()
                        // Stay, check-out, promo code and rate are filled only for a non-zero
                        // minimum stay. For example, minimumNights 3 gives a check-out of
                        // plusDays(3) from today; with 0 the preferences keep their defaults.
                        if (offer.minimumNights != 0) {
                            searchPreferences.minimumNightsStay = offer.minimumNights
                            searchPreferences.checkOutDate = LocalDate.now().plusDays(searchPreferences.minimumNightsStay)
                            searchPreferences.promotionalCode = offer.promotionalCode
                            searchPreferences.specialRateId = offer.searchType
                        }

                        router.navigateToSmartCalendar(
                            searchPreferences,
                            firstHotel.code,
                            offer.calendarOtherRates
                        )
                    }
                }
            }
            OfferType.MULTI -> router.navigateToMultiOffersDetail(cmsId = offer.cmsId)
            OfferType.REGISTRATION -> router.navigateToRegisterOffer(cmsId = offer.cmsId)
            else -> {
            }
        }
    }

    /**
     * Routes like onOfferClicked but sends no analytics. It uses the featured offer's single hotel
     * and always passes false for calendar other rates.
     */
    fun onFeaturedOfferClicked(featuredOffer: FeaturedOffer) {
        when (featuredOffer.type) {
            OfferType.SINGLE -> {
                if (!featuredOffer.countries.isNullOrEmpty()) {
                    val hotel = featuredOffer.hotel
                    if (featuredOffer.isPublished()) {
                        router.navigateToSingleOffersDetail(
                            cmsId = featuredOffer.cmsId,
                            hotelCode = hotel.code,
                            hotelName = hotel.name,
                            brand = hotel.brand.name
                        )
                    } else {
                        val searchPreferences = SearchPreferences()
                        if (featuredOffer.minimumNights != 0) {
                            searchPreferences.minimumNightsStay = featuredOffer.minimumNights
                            searchPreferences.checkOutDate = LocalDate.now().plusDays(searchPreferences.minimumNightsStay)
                            searchPreferences.promotionalCode = featuredOffer.promotionalCode
                            searchPreferences.specialRateId = featuredOffer.searchType
                        }

                        router.navigateToSmartCalendar(searchPreferences, hotel.code, false)
                    }
                }
            }
            OfferType.MULTI -> router.navigateToMultiOffersDetail(cmsId = featuredOffer.cmsId)
            OfferType.REGISTRATION -> router.navigateToRegisterOffer(cmsId = featuredOffer.cmsId)
            else -> {
            }
        }
    }

    fun onFiltersClicked() {
        routerOffersFilters.navigateToOffersFilters()
    }

    /**
     * Resets pagination and reloads only the offers list; featured offers are not fetched again.
     */
    fun onFiltersUpdated() {
        launch {
            view?.showLoadingDialog()
            resetOffersPagination()
            getOffers()
            view?.hideLoadingDialog()
        }
    }

    private suspend fun getPhones() {
        // The view is captured once, so the null check and the later calls work on the same
        // instance.
        val view = view ?: return
        getPhoneNumbersCallCenterInteractor.invoke(Unit).right().map {
            // Phones are stored and the phone entry is shown only when the call center is not
            // already showing and the list is non-empty; an error leaves the phones unchanged.
            if (!view.callCenterIsShowing() && it.isNotEmpty()) {
                phones = it
                view.showPhone()
            }
        }
    }

    /**
     * Shows whatever phones are held, which may be an empty list if getPhones has not stored any.
     */
    fun onCallCenterClicked() {
        view?.showCallCenter(phones)
    }

    fun onPhoneCLicked(phone: PhoneNumberCallCenter) {
        router.callPhone(phone.number)
    }

    fun onSeeAllPhonesClicked() {
        router.navigateToContact()
    }

    /**
     * While still offline only the loading dialog flashes and offline mode stays on. Unlike start,
     * the online path tracks no screen event.
     */
    fun onReloadButtonClicked() {
        launch {
            view?.showLoadingDialog()
            val hasConnection = hasConnectionInteractor.invoke(Unit).component2() ?: false
            if (hasConnection) {
                // Pagination is reset here, so after reload the first page is loaded again.
                resetOffersPagination()
                getFeaturedOffers()
                getOffers()
                view?.hideOfflineMode()
            }
            view?.hideLoadingDialog()
        }
    }

    /**
     * The offer data is added before the click event is created, so the event is built with it.
     */
    private fun sendAnalytics(offer: OfferViewModel) {
        tagManager.addEventData(OfferEventData(offer))
        tagManager.createAndTrack(SeeOfferClickEvent)
    }

    fun onPause() {
        // Clears the offer data layer from the tag manager when the screen pauses.
        tagManager.removeOfferDataLayer()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A member extension, so it can only be called on exceptions inside this presenter. The order
     * of the checks matters: an internal server error wins even when it is also
     * APP_NOT_ACCESSIBLE. Any other error is replaced by a general InternalException instead of
     * being shown as it is.
     */
    fun DomainException.render() {
        when {
            isHttpCodeInternalServerError() ->
                view?.showInternalServerError()
            isApiProblem(ApiProblem.APP_NOT_ACCESSIBLE) ->
                view?.showServiceAlertError(this)
            else ->
                view?.showServiceAlertError(
                    InternalException("appGeneralErrOfferScreens")
                )
        }
    }
}
