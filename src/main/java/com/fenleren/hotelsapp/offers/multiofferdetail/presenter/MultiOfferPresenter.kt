/*
 * Loads one offer by id and fills a MultiOfferView with its text, images and includes. It then
 * requests minimum prices for the offer's featured cities and, when a country is tapped, for that
 * country's cities. start() must run first, because it sets the offer, check-in date, night count,
 * search type and promotional code that the booking widget, price requests and hotel navigation
 * all reuse. Each network call runs inside launch. Every view call goes through the nullable view,
 * so it is skipped once the view is cleared. Two boolean flags hold the expand and collapse state
 * of the explain text and the includes list.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.presenter

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.completeUrl
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.CityWithHotels
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.HotelWithBrand
import com.fenleren.hotelsapp.domain.Offer
import com.fenleren.hotelsapp.domain.OffersMinPricesInput
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetInfo
import com.fenleren.hotelsapp.offers.root.view.OfferUrlManager
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOfferInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOfferListMinimumPriceInteractor
import com.fenleren.hotelsapp.swrve.events.DealsSpecificDeal
import org.threeten.bp.LocalDate
internal const val FUTURE_DAYS: Int = 61 + 1

class MultiOfferPresenter(
    override var view: MultiOfferView?,
    private val getOfferInteractor: GetOfferInteractor,
    private val getOffersListMinimumPriceInteractor: GetOfferListMinimumPriceInteractor,
    private var offerID: Int,
    private val router: Router,
    private val tagManager: TagManager,
    private val urlManager: OfferUrlManager,
) : ViewModel(), ViewPresenter<MultiOfferView> {

    private var isExpandExplainText = false

    private var isExpandIncludes = false

    /**
     * Assigned only in start() when the offer request returns an offer.
     * onTermsAndConditionsClicked checks isInitialized before reading it, and onCountryClicked
     * relies on the checkIn guard, which is set only after this field is set.
     */
    private lateinit var offer: FullOffer

    /**
     * The offer's corporateId if it is non-empty, otherwise its pacCode if non-empty, otherwise
     * null. The matching searchType is chosen in the same step.
     */
    private var promotionalCode: String? = null

    /**
     * Stays 1 when the offer's minimumNights is 0. It sets the end date of every price request and
     * the checkout date in onHotelClicked.
     */
    private var numberOfNights: Int = 1

    /**
     * Created only for offers with bookingWidget set. When it is null, country price results still
     * hide the loading dialog but change no rows.
     */
    private var multiOfferCountriesViewModel: MultiOfferCountriesViewModel? = null

    /**
     * Holds the full includes list so the expand and collapse toggle can switch between all items
     * and the first two.
     */
    private var includes: List<String> = ArrayList()

    /**
     * The offer's reservation start date, moved forward to today when it has already passed.
     */
    private lateinit var checkIn: LocalDate

    /**
     * Stays "lowest" unless the offer has a corporate id or a PAC code.
     */
    private var searchType: String = "lowest"

    override fun start() {
        launch {
            // A non-positive id stops here, before the loading dialog is shown, so nothing else
            // gets initialized.
            if (offerID <= 0) return@launch

            view?.showLoadingDialog()
            // The result is checked for an offer and an error separately below, so if both are
            // present, both branches run.
            val (error, offerInfo) = getOfferInteractor.invoke(offerID)

            offerInfo?.let { offer ->
                this@MultiOfferPresenter.offer = offer

                view?.hideLoadingDialog()

                val offerViewModel = MultiOfferViewModel(this@MultiOfferPresenter.offer)
                handleMultiOfferViewModel(offerViewModel)

                // Prepare booking widget parameters
                promotionalCode = when {
                    // A corporate id takes priority: if an offer has both a corporateId and a
                    // pacCode, searchType becomes "corporateAccount" and the pacCode is ignored.
                    this@MultiOfferPresenter.offer.corporateId.isNullOrEmpty().not() -> {
                        searchType = "corporateAccount"
                        this@MultiOfferPresenter.offer.corporateId
                    }
                    this@MultiOfferPresenter.offer.pacCode.isNullOrEmpty().not() -> {
                        searchType = "pac"
                        this@MultiOfferPresenter.offer.pacCode
                    }
                    else -> {
                        null
                    }
                }

                // For example, minimumNights 3 gives a three-night stay, while 0 keeps the default
                // single night.
                if (this@MultiOfferPresenter.offer.minimumNights != 0) {
                    numberOfNights = this@MultiOfferPresenter.offer.minimumNights
                }

                checkIn = this@MultiOfferPresenter.offer.reservationStartDate
                if (checkIn.isBefore(LocalDate.now())) {
                    checkIn = LocalDate.now()
                }

                // The booking widget is built after promotionalCode, searchType and numberOfNights
                // are set, because it receives all three.
                if (this@MultiOfferPresenter.offer.bookingWidget) {
                    view?.displayBookingWidget(createBookingWidgetInfo(offer, searchType, promotionalCode, numberOfNights))

                    multiOfferCountriesViewModel = MultiOfferCountriesViewModel(offer)

                    multiOfferCountriesViewModel?.let { view?.displayCountryList(it) }
                }

                // Retrieve prices per featured cities
                getHotelPricesByCity(offerViewModel, searchType, promotionalCode, checkIn)

                // Runs only after the featured-city price request has finished, whether that
                // request succeeded or failed.
                trackScreen(offer)
            }

            error?.let { exception ->
                view?.hideLoadingDialog()
                view?.showServiceAlertError(exception)
            }
        }
    }

    /**
     * Registers the lowercased screen name with its category before tracking the view under the
     * same name, then sends a separate deal event with the offer title and detail page URL.
     */
    private fun trackScreen(offer: Offer) {
        val url = ScreenAnalyticsDataLayer.formatScreenNameWithOfferName(
            ScreenName.SCREENHOTELDEALSOFFERNAME.title, offer.title
        ).toLowerCaseForAnalytics()
        tagManager.addScreenDataLayer(
            url,
            ScreenCategory.CATEGORYHOTELDEALS.title
        )
        tagManager.trackView(url)
        DealsSpecificDeal(offer.title, offer.detailPageUrl).track()
    }

    /**
     * Sends one price request that covers all featured cities. On success it fills the offer view
     * model's city price list and shows the featured offers; on failure it shows the service
     * error.
     */
    private suspend fun getHotelPricesByCity(
        multiOfferViewModel: MultiOfferViewModel,
        searchType: String,
        promotionalCode: String?,
        checkIn: LocalDate
    ) {
        val offersListMinimumPriceInput = getOffersListMinimumPriceInput(offer.featuredCities, searchType, promotionalCode, checkIn)

        val (error, result) = getOffersListMinimumPriceInteractor.invoke(offersListMinimumPriceInput)

        result?.let {
            // Changes the view model passed in, which start() has already used for the header and
            // text sections.
            multiOfferViewModel.citiesOfferPricesList = it.map { CityOfferPricesViewModel(it) }
            view?.displayFeaturedOffers(multiOfferViewModel)
            view?.hideLoadingDialog()
        }
        error?.let {
            view?.hideLoadingDialog()
            view?.showServiceAlertError(it)
        }
    }

    /**
     * Builds one entry per city, carrying that city's hotel codes. The end date is checkIn plus
     * numberOfNights. For example, with a two-night minimum, the end date falls two days after
     * checkIn. Both dates use LocalDate's ISO text form. An empty city list gives an empty input
     * list.
     */
    private fun getOffersListMinimumPriceInput(cities: List<CityWithHotels>, searchType: String, promotionalCode: String?, checkIn: LocalDate): List<OffersMinPricesInput> =
        ArrayList<OffersMinPricesInput>().apply {
            cities.forEach { city ->
                add(
                    OffersMinPricesInput(
                        city.hotels.map { it.code },
                        startDate = checkIn.toString(),
                        endDate = checkIn.plusDays(numberOfNights).toString(),
                        searchType = searchType,
                        promotionCode = promotionalCode,
                        futureDays = 62,
                        cityCode = city.code
                    )
                )
            }
        }


    /**
     * Does nothing until the offer has loaded.
     */
    fun onTermsAndConditionsClicked(title: String) {
        if (!::offer.isInitialized) return
        // Offers with no terms text do not open the policy dialog.
        offer.termsConditions?.let {
            router.navigateToPolicyDialog(PolicyViewModel("", title, it))
        }
    }

    /**
     * Uses the offer's raw reservationStartDate, not the check-in date moved forward to today.
     * States from every country are flattened into one list.
     */
    private fun createBookingWidgetInfo(
        offer: FullOffer,
        searchType: String,
        promotionalCode: String?,
        numberOfNights: Int
    ) =
        BookingWidgetInfo(
            offer.cmsId,
            offer.type,
            searchType,
            promotionalCode,
            offer.reservationStartDate,
            offer.featuredCities,
            offer.countries.map { it.states }.flatten(),
            offer.countries,
            offer.regions,
            null,
            null,
            offer.reservationStartDate,
            offer.reservationEndDate,
            offer.calendarOtherRates,
            numberOfNights
        )

    /**
     * The parameter is named offer and shadows the loaded FullOffer field of the same name, so
     * inside this method offer means the view model.
     */
    private fun handleMultiOfferViewModel(offer: MultiOfferViewModel) {
        view?.apply {

            displayTitle(offer.title)

            displaySubtitle(offer.shortDescription)

            displayToolbarTitle(offer.title)

            displayOfferValidFrom(offer.bookingStartDate, offer.bookingEndDate)

            offer.landingMultimedia.let { multimedia ->
                displayHeaderImages(
                    when {
                        // When the landing media list is null or empty, the main image is used
                        // instead. listOfNotNull gives an empty list when that image is also null.
                        multimedia == null -> listOfNotNull(offer.mainImage)
                        multimedia.isEmpty() -> listOfNotNull(offer.mainImage)
                        else -> multimedia
                    }
                )
            }

            hideImagesIndicator()

            // The explain section is shown only for a non-null, non-empty landing description;
            // otherwise the whole component is hidden.
            if (offer.landingDescription != null && TextUtils.isEmpty(offer.landingDescription)
                    .not()
            ) {
                displayLandingTitle(offer.landingTitle)
                displayExplainText(offer.landingDescription)
            } else {
                hideExplainComponent()
            }

            if (!offer.landingIncludes.isNullOrEmpty()) {
                // Stored in the field so onChangeIncludesClicked can later expand to the full
                // list.
                includes = offer.landingIncludes
                offer.landingIncludesTitle?.let {
                    displayIncludesTitle(it)
                }

                // With two or fewer includes, the short list already shows everything, so the read
                // more button has nothing to reveal.
                if (includes.size <= 2) {
                    hideReadMoreIncludesButton()
                }

                displayIncludes(getShortIncludes())
            } else {
                hideIncludesComponent()
            }

        }
    }

    /**
     * Flips the flag and tells the view to expand or collapse to match, so repeated taps alternate
     * between the two states.
     */
    fun onChangeExplainTextClicked() {
        if (isExpandExplainText) {
            isExpandExplainText = false
            view?.collapseExplainText()
        } else {
            isExpandExplainText = true
            view?.expandExplainText()
        }
    }

    /**
     * Collapsing shows the two-item short list again, and expanding shows every stored include.
     */
    fun onChangeIncludesClicked() {
        if (isExpandIncludes) {
            isExpandIncludes = false
            view?.collapseIncludes(getShortIncludes())
        } else {
            isExpandIncludes = true
            view?.expandIncludes(includes)
        }
    }

    /**
     * Returns the first two includes when there are more than two. For example, five includes give
     * the first two, while two or fewer are returned unchanged.
     */
    private fun getShortIncludes(): List<String> {
        return if (includes.size > 2) {
            includes.subList(0, 2)
        } else {
            includes
        }
    }

    /**
     * Reads the offer field without an isInitialized check. It takes searchType and
     * promotionalCode from the offer itself, not from the values start() chose.
     */
    fun onHotelClicked(hotelWithBrand: HotelWithBrand) {
        // calculate checkout date for the check-in chosen
        var checkInDate = offer.reservationStartDate
        // Moves the check-in date forward to today in the same way start() does, so a past
        // reservation start becomes today and checkout is today plus numberOfNights.
        if (checkInDate.isBefore(LocalDate.now())) {
            checkInDate = LocalDate.now()
        }
        val checkOutDate = checkInDate.plusDays(numberOfNights)

        val searchPreferences = SearchPreferences(
            specialRateId = offer.searchType,
            checkInDate = checkInDate,
            checkOutDate = checkOutDate,
            destination = Destination(
                type = DestinationType.HOTEL,
                name = hotelWithBrand.name,
                code = hotelWithBrand.code,
                numberOfHotels = 1
            ),
            minimumNightsStay = numberOfNights,
            reservationStart = offer.reservationStartDate,
            reservationEnd = offer.reservationEndDate,
            promotionalCode = offer.promotionalCode
        )

        router.navigateToSmartCalendar(searchPreferences, hotelWithBrand.code, offer.calendarOtherRates)
    }

    fun onBannerDiscoverMoreClicked(bannerLink: String?) {
        router.navigateToBrowser(completeUrl(url = bannerLink))
    }

    fun onCountryClicked(country: CountryWithStatesOrCitiesViewModel) {
        launch {
            // checkIn is set only after the offer loads, so this guard also means the offer field
            // can be read safely below.
            if (!::checkIn.isInitialized) return@launch

            // Get the cities for this country
            val cities = offer.countries.filter { it.code == country.code }.flatMap { it.cities }

            // Get the prices for these cities
            val (error, result) = getOffersListMinimumPriceInteractor.invoke(
                getOffersListMinimumPriceInput(cities, searchType, promotionalCode, checkIn)
            )

            // On success the tapped country's prices replace its previous list and the whole
            // country list is redrawn; this needs the country view model, which exists only for
            // booking widget offers.
            result?.let {
                multiOfferCountriesViewModel?.let {
                    it.addPrices(country.code, result)
                    view?.refreshCountryDestinations(it)
                }
                view?.hideLoadingDialog()
            }
            error?.let {
                // On failure only the retrieving flag is cleared and the list is redrawn, so the
                // prices from any earlier successful request stay in place.
                multiOfferCountriesViewModel?.countryWithStatesOrCities?.forEach {
                    if (it.code == country.code) {
                        it.isRetrievingPrices = false
                    }
                }
                multiOfferCountriesViewModel?.let {
                    view?.refreshCountryDestinations(it)
                }
                view?.hideLoadingDialog()
                view?.showServiceAlertError(it)
            }
        }
    }

    /**
     * The URL is handled by the url manager inside a coroutine, together with the router.
     */
    fun openUrl(url: String) {
        launch {
            urlManager.openUrl(router, url)
        }
    }
}
