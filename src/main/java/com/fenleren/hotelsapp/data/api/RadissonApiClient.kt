/*
 * Wraps the injected service so the data layer gets one method per backend call. Almost every
 * method is a suspend pass-through that renames, reorders or unpacks its arguments and returns the
 * service's Either<DomainException, T> unchanged. Three login-style methods work differently: they
 * read a raw Retrofit response and return the Authorization header value as Right. Otherwise they
 * build a DomainException with validateResponseError, using the tag and label managers, and turn
 * any thrown exception into UnknownException. The two passbook methods skip Either and return the
 * raw Response. Apart from one Gson instance, the client keeps no state, so callers must keep any
 * returned token and pass it back in themselves.
 */
package com.fenleren.hotelsapp.data.api

import com.google.gson.Gson
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.confirmation.data.model.ConfirmationFnboBannersResponse
import com.fenleren.hotelsapp.data.entity.EcertsReadMoreEntity
import com.fenleren.hotelsapp.data.entity.PlaceNameEntity
import com.fenleren.hotelsapp.data.entity.PriceFrom
import com.fenleren.hotelsapp.data.entity.RatingEntity
import com.fenleren.hotelsapp.data.request.ActivateAccountRequest
import com.fenleren.hotelsapp.data.request.AvailableDatesRequest
import com.fenleren.hotelsapp.data.request.CancelBookingRequest
import com.fenleren.hotelsapp.data.request.ConfirmBookingRequest
import com.fenleren.hotelsapp.data.request.CreatePreBookingRequest
import com.fenleren.hotelsapp.data.request.EnrollGuestRequest
import com.fenleren.hotelsapp.data.request.EnrollWithPasswordRequest
import com.fenleren.hotelsapp.data.request.GetBookingPointsRequest
import com.fenleren.hotelsapp.data.request.ModifyBookingDatesRequest
import com.fenleren.hotelsapp.data.request.ModifyBookingRequest
import com.fenleren.hotelsapp.data.request.OffersMinPricesRequest
import com.fenleren.hotelsapp.data.request.OffersRequest
import com.fenleren.hotelsapp.data.request.PassbookRequest
import com.fenleren.hotelsapp.data.request.RatesRequest
import com.fenleren.hotelsapp.data.request.RegisterOfferRequest
import com.fenleren.hotelsapp.data.request.RewardLoginRequest
import com.fenleren.hotelsapp.data.request.RewardsPassbookRequest
import com.fenleren.hotelsapp.data.request.SaveGuestNewsletterRequest
import com.fenleren.hotelsapp.data.request.TransactionRequest
import com.fenleren.hotelsapp.data.request.UpdateLoyaltyCustomerRequest
import com.fenleren.hotelsapp.data.response.AboutMenuResponse
import com.fenleren.hotelsapp.data.response.AdjustedBookingResponse
import com.fenleren.hotelsapp.data.response.AirlinesResponse
import com.fenleren.hotelsapp.data.response.AttractionsExtraResponse
import com.fenleren.hotelsapp.data.response.AutocompleteResponse
import com.fenleren.hotelsapp.data.response.AvailableDatesResponse
import com.fenleren.hotelsapp.data.response.BannerResponse
import com.fenleren.hotelsapp.data.response.BenefitsResponse
import com.fenleren.hotelsapp.data.response.BlockedDomainResponse
import com.fenleren.hotelsapp.data.response.BookingDetailResponse
import com.fenleren.hotelsapp.data.response.BookingsResponse
import com.fenleren.hotelsapp.data.response.BrandsOverviewResponse
import com.fenleren.hotelsapp.data.response.CancelBookingResponse
import com.fenleren.hotelsapp.data.response.CardTypesResponse
import com.fenleren.hotelsapp.data.response.CheckoutBannersResponse
import com.fenleren.hotelsapp.data.response.ConfirmBookingResponse
import com.fenleren.hotelsapp.data.response.ConfirmationBannerResponse
import com.fenleren.hotelsapp.data.response.ContactPhonesResponse
import com.fenleren.hotelsapp.data.response.ContactUsEmailTopicsResponse
import com.fenleren.hotelsapp.data.response.ContactUsMenuResponse
import com.fenleren.hotelsapp.data.response.CountriesResponse
import com.fenleren.hotelsapp.data.response.CreatePreBookingResponse
import com.fenleren.hotelsapp.data.response.CurrenciesResponse
import com.fenleren.hotelsapp.data.response.CustomerAccountResponse
import com.fenleren.hotelsapp.data.response.CustomerProfileResponse
import com.fenleren.hotelsapp.data.response.DefaultTabResponse
import com.fenleren.hotelsapp.data.response.EcertResponse
import com.fenleren.hotelsapp.data.response.EcertsResponse
import com.fenleren.hotelsapp.data.response.EnrollGuestResponse
import com.fenleren.hotelsapp.data.response.ExchangeRatesResponse
import com.fenleren.hotelsapp.data.response.FNBOCardInfoResponse
import com.fenleren.hotelsapp.data.response.GeoConfigResponse
import com.fenleren.hotelsapp.data.response.GetBookingPointsResponse
import com.fenleren.hotelsapp.data.response.GetBookingResponse
import com.fenleren.hotelsapp.data.response.GetPreBookingResponse
import com.fenleren.hotelsapp.data.response.GiftCardsResponse
import com.fenleren.hotelsapp.data.response.HashRequest
import com.fenleren.hotelsapp.data.response.HashResponse
import com.fenleren.hotelsapp.data.response.HighlightedBenefitsResponse
import com.fenleren.hotelsapp.data.response.HomeResponse
import com.fenleren.hotelsapp.data.response.HotelContactResponse
import com.fenleren.hotelsapp.data.response.HotelExtraResponse
import com.fenleren.hotelsapp.data.response.HotelResponse
import com.fenleren.hotelsapp.data.response.HotelsByCityResponse
import com.fenleren.hotelsapp.data.response.HotelsByPoiResponse
import com.fenleren.hotelsapp.data.response.HotelsDistanceResponse
import com.fenleren.hotelsapp.data.response.HotelsMinimumRatesResponse
import com.fenleren.hotelsapp.data.response.HotelsRatingResponse
import com.fenleren.hotelsapp.data.response.HotelsResponse
import com.fenleren.hotelsapp.data.response.LabelsResponse
import com.fenleren.hotelsapp.data.response.LanguagesResponse
import com.fenleren.hotelsapp.data.response.LocalizationHotelsResponse
import com.fenleren.hotelsapp.data.response.LoyaltyCustomerResponse
import com.fenleren.hotelsapp.data.response.MapExtrasResponse
import com.fenleren.hotelsapp.data.response.MembersHighlightedBenefitsResponse
import com.fenleren.hotelsapp.data.response.MinVersionAppResponse
import com.fenleren.hotelsapp.data.response.MoreOptionsMenuResponse
import com.fenleren.hotelsapp.data.response.NewAutocompleteResponse
import com.fenleren.hotelsapp.data.response.OfferCategoriesResponse
import com.fenleren.hotelsapp.data.response.OffersExtraResponse
import com.fenleren.hotelsapp.data.response.OffersMinimumPricesResponse
import com.fenleren.hotelsapp.data.response.PhoneNumberResponse
import com.fenleren.hotelsapp.data.response.PoiTypesResponse
import com.fenleren.hotelsapp.data.response.PoisNearResponse
import com.fenleren.hotelsapp.data.response.PoisResponse
import com.fenleren.hotelsapp.data.response.PolicyResponse
import com.fenleren.hotelsapp.data.response.PublicationLanguageResponse
import com.fenleren.hotelsapp.data.response.RateFlagResponse
import com.fenleren.hotelsapp.data.response.RateSearchTypesResponse
import com.fenleren.hotelsapp.data.response.RatesResponse
import com.fenleren.hotelsapp.data.response.RedeemUrlOptionsResponse
import com.fenleren.hotelsapp.data.response.RestaurantDetailResponse
import com.fenleren.hotelsapp.data.response.ReviewsExtraResponse
import com.fenleren.hotelsapp.data.response.ReviewsResponse
import com.fenleren.hotelsapp.data.response.ReviewsSummaryResponse
import com.fenleren.hotelsapp.data.response.RoomResponse
import com.fenleren.hotelsapp.data.response.ServicesExtraResponse
import com.fenleren.hotelsapp.data.response.SettingsMenuResponse
import com.fenleren.hotelsapp.data.response.SocialMenusResponse
import com.fenleren.hotelsapp.data.response.StatesResponse
import com.fenleren.hotelsapp.data.response.TierRequirementsResponse
import com.fenleren.hotelsapp.data.response.TransactionsHeaderResponse
import com.fenleren.hotelsapp.data.response.TransactionsResponse
import com.fenleren.hotelsapp.data.response.ZimbaPropertiesWithTileAndDescription
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.HotelsMinPricesPreferences
import com.fenleren.hotelsapp.domain.RatingSort
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.UnknownException
import com.fenleren.hotelsapp.fnbo.chooseCard.data.model.ChooseCardResponse
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardRequest
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardResponse
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse
import com.fenleren.hotelsapp.overview.view.priceCalendar.data.GetPriceCalendarNetworkRequest
import com.fenleren.hotelsapp.overview.view.priceCalendar.data.PriceCalendarNetworkResponse
import com.fenleren.hotelsapp.resultspage.data.LiteHotelsResponse
import com.fenleren.hotelsapp.resultspage.data.SearchRegionResponse

import okhttp3.ResponseBody

import org.funktionale.either.Either

import retrofit2.Response
import retrofit2.awaitResponse

/**
 * tagManager and labelManager are used only as arguments to validateResponseError in the three
 * header-reading methods, while service is the target of every method below.
 */
class RadissonApiClient(private val service: RadissonService,
                        private val tagManager: TagManager,
                        private val labelManager: LabelManager): ApiResponseHandler {

    /**
     * Built once per client, so getGson, the override required by ApiResponseHandler, returns this
     * same instance on every call instead of creating a new Gson.
     */
    private val gson = Gson()

    override fun getGson() = gson

    /**
     * Passes body and sensorData through and adds a fixed true as the third service argument,
     * which callers of this method cannot change.
     */
    suspend fun getRates(body: RatesRequest, sensorData: String): Either<DomainException, RatesResponse> {
        return service.searchRates(body, sensorData, true)
    }

    /**
     * galleryWithVideos defaults to false here, so a call such as getHotel("X") sends
     * galleryWithVideos = false. Named arguments bind each value by name, so a change in the
     * service's parameter order cannot swap hotelCode and the flag.
     */
    suspend fun getHotel(hotelCode: String, galleryWithVideos: Boolean = false): Either<DomainException, HotelResponse> {
        return service.searchHotel(hotelCode = hotelCode, galleryWithVideos = galleryWithVideos)
    }

    /**
     * The list goes to the service as given; an empty list is not checked or short-circuited here.
     */
    suspend fun getHotels(hotelCodes: List<String>): Either<DomainException, HotelsResponse> {
        return service.getHotels(hotelCodes)
    }

    /**
     * lastUpdate is forwarded without validation, so zero or negative values reach the service
     * unchanged.
     */
    suspend fun getLabels(lastUpdate: Long): Either<DomainException, LabelsResponse> {
        return service.getLabels(lastUpdate)
    }

    suspend fun getRooms(hotelCode: String): Either<DomainException, RoomResponse> {
        return service.searchRooms(hotelCode)
    }

    suspend fun searchPreBooking(preBookingId: String): Either<DomainException, GetPreBookingResponse> {
        return service.searchPreBooking(preBookingId)
    }

    suspend fun createPreBooking(request: CreatePreBookingRequest): Either<DomainException, CreatePreBookingResponse> {
        return service.createPreBooking(request)
    }

    suspend fun getBooking(bookingId: String): Either<DomainException, GetBookingResponse> {
        return service.getBooking(bookingId)
    }

    /**
     * authorization is nullable and is forwarded as null when absent. Named arguments keep the
     * three values matched even though the service call lists authorization first.
     */
    suspend fun confirmBooking(preBookingId: String, authorization: String?, request: ConfirmBookingRequest): Either<DomainException, ConfirmBookingResponse> {
        return service.confirmBooking(authorization = authorization, preBookingId = preBookingId, request = request)
    }

    suspend fun getCountries(): Either<DomainException, CountriesResponse> = service.getCountries()

    suspend fun getCurrencies(): Either<DomainException, CurrenciesResponse> = service.getCurrencies()

    suspend fun getLanguages(): Either<DomainException, LanguagesResponse> {
        return service.getLanguages()
    }

    /**
     * Takes hotelCode before language but calls the service positionally with language first. Both
     * are Strings, so reordering either signature would still compile and silently swap them.
     * language defaults to an empty string, which is passed on as is, and galleryWithVideos has no
     * default here, unlike getHotel.
     */
    suspend fun getHotelExtra(hotelCode: String, language: String = "", galleryWithVideos: Boolean): Either<DomainException, HotelExtraResponse> {
        return service.getHotelOverview(language, hotelCode, galleryWithVideos)
    }

    suspend fun getRateSearchTypes(): Either<DomainException, RateSearchTypesResponse> {
        return service.getRateSearchTypes()
    }

    /**
     * Same positional language-then-hotelCode call shape as getHotelExtra; both Strings, so the
     * order must be kept by hand.
     */
    suspend fun getHotelContacts(hotelCode: String, language: String = ""): Either<DomainException, HotelContactResponse> {
        return service.getHotelContact(language, hotelCode)
    }

    /**
     * Positional language-then-hotelCode again, the reverse of this method's own parameter order.
     */
    suspend fun getReviewsSummary(hotelCode: String, language: String = ""): Either<DomainException, ReviewsSummaryResponse> {
        return service.getReviewsSummary(language, hotelCode)
    }

    /**
     * Unlike the hotel summary above, no language is sent; only restaurantCode is passed, by name.
     */
    suspend fun getRestaurantReviewsSummary(restaurantCode: String): Either<DomainException, ReviewsSummaryResponse> {
        return service.getRestaurantReviewsSummary(restaurantCode = restaurantCode)
    }

    /**
     * Positional language-then-hotelCode, matching getReviewsSummary.
     */
    suspend fun getReviewsExtra(hotelCode: String, language: String = ""): Either<DomainException, ReviewsExtraResponse> {
        return service.getReviewsExtra(language, hotelCode)
    }

    /**
     * Parameters arrive as hotelCode, language, sortBy, offset, limit but reach the service by
     * position as language, hotelCode, offset, limit, sortBy. sortBy, offset and limit may each be
     * null and are forwarded as null with no default filled in.
     */
    suspend fun getReviews(hotelCode: String, language: String, sortBy: RatingSort?, offset: Int?, limit: Int?): Either<DomainException, ReviewsResponse> {
        return service.getReviews(language, hotelCode, offset, limit, sortBy)
    }

    /**
     * Positional language-then-hotelCode; the empty-string default for language is passed through
     * untouched.
     */
    suspend fun getServicesExtra(hotelCode: String, language: String = ""): Either<DomainException, ServicesExtraResponse> {
        return service.getServicesExtra(language, hotelCode)
    }

    /**
     * Same swapped positional order as the other extra-content calls.
     */
    suspend fun getMapExtras(hotelCode: String, language: String = ""): Either<DomainException, MapExtrasResponse> {
        return service.getMapExtras(language, hotelCode)
    }

    /**
     * text is forwarded by name without trimming or length checks, so an empty string still
     * triggers a service call.
     */
    suspend fun getZimbaAutocomplete(text: String): Either<DomainException, NewAutocompleteResponse> {
        return service.getNewZimbaAutocomplete(text = text)
    }

    /**
     * nearBy is passed positionally after cityCode; both are forwarded without changes.
     */
    suspend fun getHotelsByCity(cityCode: String, nearBy: Boolean): Either<DomainException, HotelsByCityResponse> {
        return service.getHotelsByCity(cityCode, nearBy)
    }

    /**
     * Returns the same HotelsByCityResponse type as getHotelsByCity, so callers can handle both
     * lookups with one code path.
     */
    suspend fun getHotelsByPlacesId(placesId: String): Either<DomainException, HotelsByCityResponse> {
        return service.getHotelsByPlacesId(placesId)
    }

    /**
     * The list of hotel codes is forwarded as is; duplicates or an empty list are not filtered
     * here.
     */
    suspend fun getHotelsDistance(hotels: List<String>): Either<DomainException, HotelsDistanceResponse> {
        return service.getHotelsDistance(hotels)
    }

    /**
     * Same list pass-through as getHotelsDistance, but to the rating call.
     */
    suspend fun getHotelsRatings(hotels: List<String>): Either<DomainException, HotelsRatingResponse> {
        return service.getHotelsRating(hotels)
    }

    /**
     * Unpacks the preferences object into named service arguments and adds two fixed values, cache
     * = true and exclusiveRate = false, which no caller can change through this method.
     * taxIncluded is fed from taxIncludedRegion. tierType is sent as its name, so a null tierType
     * sends tierType = null rather than any default.
     */
    suspend fun getHotelsMinimumPrices(hotelsMinPricesPreferences: HotelsMinPricesPreferences): Either<DomainException, HotelsMinimumRatesResponse> {
        return service.getHotelsMinimumPrices(
                cache = true,
                checkInDate = hotelsMinPricesPreferences.checkInDate,
                checkOutDate = hotelsMinPricesPreferences.checkOutDate,
                adults = hotelsMinPricesPreferences.adults,
                children = hotelsMinPricesPreferences.children,
                searchType = hotelsMinPricesPreferences.searchType,
                rooms = hotelsMinPricesPreferences.rooms,
                promotionCode = hotelsMinPricesPreferences.promotionCode,
                hotelCodes = hotelsMinPricesPreferences.hotelCodes,
                exclusiveRate = false,
                taxIncluded = hotelsMinPricesPreferences.taxIncludedRegion,
                tierDiscountHotelCodes = hotelsMinPricesPreferences.tierDiscountHotelCodes,
                tierType = hotelsMinPricesPreferences.tierType?.name
        )
    }

    /**
     * Copies each request field to the service argument of the same name. Unlike
     * getHotelsMinimumPrices, it adds no fixed values, so every argument comes from the caller.
     */
    suspend fun getOffersMinimumPrices(offersMinPricesRequest: OffersMinPricesRequest): Either<DomainException, OffersMinimumPricesResponse> {
        return service.getOffersMinimumPrices(
                hotelCodes = offersMinPricesRequest.hotelCodes,
                startDate = offersMinPricesRequest.startDate,
                endDate = offersMinPricesRequest.endDate,
                adults = offersMinPricesRequest.adults,
                children = offersMinPricesRequest.children,
                rooms = offersMinPricesRequest.rooms,
                searchType = offersMinPricesRequest.searchType,
                promotionCode = offersMinPricesRequest.promotionCode,
                futureDays = offersMinPricesRequest.futureDays,
                taxIncluded = offersMinPricesRequest.taxIncluded
        )
    }

    suspend fun getRateFlag(): Either<DomainException, RateFlagResponse> {
        return service.getRateFlag()
    }

    /**
     * Positional language-then-hotelCode, like the other extra-content methods.
     */
    suspend fun getAttractionsExtra(hotelCode: String, language: String = ""): Either<DomainException, AttractionsExtraResponse> {
        return service.getAttractionsExtra(language, hotelCode)
    }

    /**
     * limit may be null and is forwarded as null, so this method sets no cap of its own.
     */
    suspend fun getPois(hotelCode: String, limit: Int?): Either<DomainException, PoisResponse> {
        return service.getPois(hotelCode, limit)
    }

    /**
     * Forwards hotelCode positionally; no language is sent for POI types.
     */
    suspend fun getPoiTypes(hotelCode: String): Either<DomainException, PoiTypesResponse> {
        return service.getPoiTypes(hotelCode)
    }

    suspend fun getHome(): Either<DomainException, HomeResponse> {
        return service.getHome()
    }

    /**
     * cardTypeCodes is a single String, not a list, and is forwarded by name without being split.
     */
    suspend fun getCardTypes(cardTypeCodes: String): Either<DomainException, CardTypesResponse> {
        return service.getCardTypes(cardTypeCodes = cardTypeCodes)
    }

    /**
     * Both branches build a concrete exception, and so does the catch.
     */
    fun loyaltyAuthorization(rewardLoginRequest: RewardLoginRequest, sensorData: String): Either<DomainException, String> {
        // Blocking variant: execute() runs the request on the calling thread and returns only when
        // the response or failure arrives; suspendableLoyaltyAuthorization is the suspending
        // counterpart.
        return try {
            // run makes the Retrofit Response the receiver, so isValid, headers and
            // validateResponseError all act on this one response.
            service.loyaltyAuthentication(sensorData = sensorData, rewardLoginRequest = rewardLoginRequest).execute().run {
                if (isValid())
                    // headers() are OkHttp Headers, whose lookup matches names case-insensitively.
                    // If a valid response has no such header, !! throws a NullPointerException,
                    // and the catch below turns it into Left(UnknownException).
                    Either.right(this.headers()[Authorization]!!)
                else
                    Either.left(this.validateResponseError(tagManager, labelManager))
            }
        } catch (exception: Exception) {
            // Catches any Exception, including IO failures from execute() and the !! above. The
            // caller only sees UnknownException, with no detail from the thrown exception.
            Either.left(UnknownException)
        }
    }

    /**
     * Same flow as loyaltyAuthorization, but awaitResponse suspends instead of blocking. A
     * transport failure resumes the coroutine with its exception, which then lands in the catch.
     */
    suspend fun suspendableLoyaltyAuthorization(rewardLoginRequest: RewardLoginRequest, sensorData: String): Either<DomainException, String> {
        return try {
            service.loyaltyAuthentication(sensorData = sensorData, rewardLoginRequest = rewardLoginRequest).awaitResponse().run {
                if (isValid())
                    // A missing Authorization header throws here and ends in
                    // Left(UnknownException), the same as in the blocking version.
                    Either.right(this.headers()[Authorization]!!)
                else
                    Either.left(this.validateResponseError(tagManager, labelManager))
            }
        } catch (exception: Exception) {
            // Every failure that is not an invalid response collapses into UnknownException, so
            // the caller cannot tell a network error from a missing header.
            Either.left(UnknownException)
        }
    }

    /**
     * The authorization string is passed exactly as given; this method adds no prefix and does no
     * caching, so the caller supplies it on every call.
     */
    suspend fun loyaltyMe(authorization: String): Either<DomainException, LoyaltyCustomerResponse> {
        return service.loyaltyMe(authorization = authorization)
    }

    /**
     * authorization and request are bound by name, so the service's parameter order does not
     * matter here.
     */
    suspend fun getLoyaltyBookingPoints(authorization: String, request: GetBookingPointsRequest): Either<DomainException, GetBookingPointsResponse> {
        return service.getLoyaltyBookingPoints(authorization = authorization, request = request)
    }

    /**
     * Same token pass-through as loyaltyMe, returning the account summary type instead.
     */
    suspend fun loyaltySummaryMe(authorization: String): Either<DomainException, CustomerAccountResponse> {
        return service.loyaltySummaryMe(authorization = authorization)
    }

    /**
     * Reads the profile with the caller's token; putCustomerProfile writes it and returns the same
     * CustomerProfileResponse type.
     */
    suspend fun getProfile(authorization: String): Either<DomainException, CustomerProfileResponse> {
        return service.getProfile(authorization = authorization)
    }

    /**
     * Sends the update and returns the profile type the service responds with, so callers can
     * refresh local state from the result.
     */
    suspend fun putCustomerProfile(authorization: String, updateLoyaltyCustomerRequest: UpdateLoyaltyCustomerRequest): Either<DomainException, CustomerProfileResponse> {
        return service.putProfile(
                authorization = authorization,
                updateLoyaltyCustomerRequest = updateLoyaltyCustomerRequest)
    }

    /**
     * sensorData and the request are bound by name; neither is checked here.
     */
    suspend fun enrollGuest(enrollGuestRequest: EnrollGuestRequest, sensorData: String): Either<DomainException, EnrollGuestResponse> {
        return service.enrollGuest(
                sensorData = sensorData,
                enrollGuestRequest = enrollGuestRequest)
    }

    /**
     * Same header-extraction flow as suspendableLoyaltyAuthorization, applied to the
     * enroll-with-password call. Success yields the Authorization header value rather than a
     * response body.
     */
    suspend fun enrollWithPasswordRequest(request: EnrollWithPasswordRequest, sensorData: String): Either<DomainException, String> {
        return try {
            service.enrollWithPassword(sensorData = sensorData, request = request).awaitResponse().run {
                if (isValid())
                    // The header is read with !!, so a valid response without it ends in
                    // Left(UnknownException) through the catch.
                    Either.right(this.headers()[Authorization]!!)
                else
                    Either.left(this.validateResponseError(tagManager, labelManager))
            }
        } catch (exception: Exception) {
            // Any thrown exception, whether from the transport or the header lookup, becomes
            // UnknownException.
            Either.left(UnknownException)
        }
    }

    /**
     * Wraps the single code in a one-element list, so getPriceFrom("ABC", true) sends hotelCode =
     * ["ABC"]. The result is the PriceFrom entity type directly, not a response wrapper.
     */
    suspend fun getPriceFrom(hotelCode: String, taxIncludedRegion: Boolean): Either<DomainException, PriceFrom> {
        return service.getPriceFrom(hotelCode = listOf(hotelCode), taxIncludedRegion = taxIncludedRegion)
    }

    /**
     * All three values are passed by name, so language, hotelCode and restaurantCode cannot be
     * mixed up by a change in parameter order.
     */
    suspend fun getRestaurantDetail(hotelCode: String, restaurantCode: String, language: String = ""): Either<DomainException, RestaurantDetailResponse> {
        return service.getRestaurantDetail(language = language, hotelCode = hotelCode, restaurantCode = restaurantCode)
    }

    /**
     * Positional language-then-hotelCode, the reverse of this method's parameter order.
     */
    suspend fun getOffersExtra(hotelCode: String, language: String = ""): Either<DomainException, OffersExtraResponse> {
        return service.getOffersExtra(language, hotelCode)
    }

    suspend fun getMoreMenu(): Either<DomainException, MoreOptionsMenuResponse> {
        return service.getMoreMenu()
    }

    suspend fun getAboutMenu(): Either<DomainException, AboutMenuResponse> {
        return service.getAboutMenu()
    }

    suspend fun getSettingsMenu(): Either<DomainException, SettingsMenuResponse> {
        return service.getSettingsMenu()
    }

    /**
     * The domain string is forwarded by name with no normalisation, such as lower-casing, done
     * here.
     */
    suspend fun getBlockedDomain(domain: String): Either<DomainException, BlockedDomainResponse> {
        return service.getBlockedDomain(domain = domain)
    }

    suspend fun getHotelsByPoi(poiCode: String): Either<DomainException, HotelsByPoiResponse> {
        return service.getHotelsByPoi(poiCode = poiCode)
    }

    suspend fun getPolicy(policySection: String): Either<DomainException, PolicyResponse> {
        return service.getPolicy(policySection = policySection)
    }

    /**
     * First of two getBookings overloads: takes a BookingRequest and sensorData and passes
     * sensorData first by position. It returns BookingDetailResponse.
     */
    suspend fun getBookings(bookingsRequest: BookingRequest, sensorData: String): Either<DomainException, BookingDetailResponse> {
        return service.getBookingDetail(sensorData, bookingsRequest)
    }

    /**
     * Second overload, chosen when a single String is given: wraps the hash in a HashRequest and
     * returns AdjustedBookingResponse. The two overloads differ in both argument and return types.
     */
    suspend fun getBookings(hash: String): Either<DomainException, AdjustedBookingResponse> {
        return service.getBookings(HashRequest(hash))
    }

    /**
     * Passes the token and a fixed true as the second argument; getPastBookings and
     * getCancelledBookings use the same fixed value.
     */
    suspend fun getFuturesBookings(authorization: String): Either<DomainException, BookingsResponse> {
        return service.getFutureBookings(authorization, true)
    }


    /**
     * Same shape as getFuturesBookings, with the second argument fixed to true.
     */
    suspend fun getPastBookings(authorization: String): Either<DomainException, BookingsResponse> {
        return service.getPastBookings(authorization, true)
    }

    /**
     * Same shape again, with the second argument fixed to true.
     */
    suspend fun getCancelledBookings(authorization: String): Either<DomainException, BookingsResponse> {
        return service.getCancelledBookings(authorization, true)
    }

    suspend fun getBanner(): Either<DomainException, BannerResponse> {
        return service.getBanner()
    }

    /**
     * Returns the RatingEntity type directly, with hotelCode passed by name.
     */
    suspend fun getRating(hotelCode: String): Either<DomainException, RatingEntity> {
        return service.getRating(hotelCode = hotelCode)
    }

    /**
     * latitude and longitude are bound by name here, unlike the coordinate-region calls below,
     * which pass them by position.
     */
    suspend fun getHotelByLocation(latitude: Double, longitude: Double): Either<DomainException, LocalizationHotelsResponse> {
        return service.getHotelByLocation(latitude = latitude, longitude = longitude)
    }

    suspend fun getBenefits(): Either<DomainException, BenefitsResponse> {
        return service.getBenefits()
    }

    suspend fun getDefaultTab(): Either<DomainException, DefaultTabResponse> {
        return service.getDefaultTab()
    }

    /**
     * countryCode is forwarded by name without validation.
     */
    suspend fun getCountryStates(countryCode: String): Either<DomainException, StatesResponse> {
        return service.getCountryStates(countryCode = countryCode)
    }

    /**
     * limit is a String, not an Int, and is passed by name together with authorization.
     */
    suspend fun getMyEcerts(limit: String, authorization: String): Either<DomainException, EcertsResponse> {
        return service.getMyEcerts(authorization = authorization, limit = limit)
    }

    suspend fun searchEcert(code: String): Either<DomainException, EcertResponse> {
        return service.searchEcert(code = code)
    }

    /**
     * hotelCode may be null and is passed on as null. A Right carries only Unit, so the result
     * tells the caller only whether the service accepted the code or returned a Left.
     */
    suspend fun validatePromotionalCode(searchType: String, code: String, hotelCode: String?): Either<DomainException, Unit> {
        return service.validatePromotionalCode(searchType, code, hotelCode)
    }

    suspend fun getMembersHighlightedBenefits(): Either<DomainException, MembersHighlightedBenefitsResponse> {
        return service.getMembersHighlightedBenefits()
    }

    /**
     * The token is forwarded positionally as the only argument.
     */
    suspend fun getAirlines(authorization: String): Either<DomainException, AirlinesResponse> {
        return service.getAirlines(authorization)
    }

    suspend fun getExchangeRates(sourceCurrency: String): Either<DomainException, ExchangeRatesResponse> {
        return service.getExchangeRates(sourceCurrency = sourceCurrency)
    }

    /**
     * sensorData and the cancel request are bound by name.
     */
    suspend fun cancelBooking(cancelBookingRequest: CancelBookingRequest, sensorData: String): Either<DomainException, CancelBookingResponse> {
        return service.cancelBooking(
                sensorData = sensorData,
                cancelBookingRequest = cancelBookingRequest)
    }

    /**
     * Returns Unit on success, so a Right confirms only that the service reported success; no
     * updated booking is returned.
     */
    suspend fun modifyBooking(modifyBookingRequest: ModifyBookingRequest, sensorData: String): Either<DomainException, Unit> {
        return service.modifyBooking(
                sensorData = sensorData,
                modifyBookingRequest = modifyBookingRequest)
    }

    /**
     * bookingId goes first by position, followed by the new dates, and the service's answer comes
     * back as a HashResponse.
     */
    suspend fun modifyBookingDates(bookingId: String, modifyDates: ModifyBookingDatesRequest): Either<DomainException, HashResponse> {
        return service.modifyBookingDates(bookingId, modifyDates)
    }

    suspend fun getHeaderTransactions(): Either<DomainException, TransactionsHeaderResponse> {
        return service.getHeaderTransactions()
    }

    /**
     * Unpacks only type, dateFrom and dateTo from the request, passed positionally after
     * authorization in that order.
     */
    suspend fun getTransactions(authorization: String, transactionRequest: TransactionRequest): Either<DomainException, TransactionsResponse> {
        return service.getTransactions(authorization, transactionRequest.type, transactionRequest.dateFrom, transactionRequest.dateTo)
    }

    /**
     * email and sensorData are bound by name, and a Right carries only Unit.
     */
    suspend fun requestPasswordReset(email: String, sensorData: String): Either<DomainException, Unit> {
        return service.requestPasswordReset(sensorData = sensorData, email = email)
    }

    /**
     * Unit result: the caller learns only success or a DomainException.
     */
    suspend fun activateAccount(activateAccountRequest: ActivateAccountRequest, sensorData: String): Either<DomainException, Unit> {
        return service.activateAccount(sensorData = sensorData, activateAccountRequest = activateAccountRequest)
    }

    /**
     * Forwards countryCode by name; getPhoneNumberByCountry below passes a country code
     * positionally to a different service call.
     */
    suspend fun getContactPhones(countryCode: String): Either<DomainException, ContactPhonesResponse> {
        return service.getContactPhones(countryCode = countryCode)
    }

    suspend fun getContactUsMenu(): Either<DomainException, ContactUsMenuResponse> {
        return service.getContactUsMenu()
    }

    /**
     * Eight values are passed by position: hotelCode, checkInDate, checkOutDate, adults, children,
     * rooms, searchType, promotionCode. Several share a type, so this list must match the
     * service's parameter order exactly or values would be silently swapped.
     */
    suspend fun getAvailabilityDates(availableDatesRequest: AvailableDatesRequest): Either<DomainException, AvailableDatesResponse> {
        return service.getAvailabilityDates(
                availableDatesRequest.hotelCode,
                availableDatesRequest.checkInDate,
                availableDatesRequest.checkOutDate,
                availableDatesRequest.adults,
                availableDatesRequest.children,
                availableDatesRequest.rooms,
                availableDatesRequest.searchType,
                availableDatesRequest.promotionCode
        )
    }

    suspend fun getFeaturedOffers(): Either<DomainException, ZimbaPropertiesWithTileAndDescription> {
        return service.getFeaturedOffers()
    }

    /**
     * placeId is forwarded positionally to the place-region call.
     */
    suspend fun getPlaceIdRegion(placeId: String): Either<DomainException, SearchRegionResponse> {
        return service.getPlaceRegion(placeId)
    }

    suspend fun getCoordinateRegion(coordinate: Coordinate): Either<DomainException, SearchRegionResponse> {
        // Passes longitude first and latitude second by position, the reverse of the named
        // latitude and longitude in getHotelByLocation. The service's parameter order decides
        // which value is treated as which.
        return service.getCoordinatesRegion(coordinate.longitude, coordinate.latitude)
    }

    suspend fun getRowHotelsByPlaceId(placeId: String): Either<DomainException, LiteHotelsResponse> {
        // placeId is forwarded positionally; the result is the lighter LiteHotelsResponse type.
        return service.getRowHotelsByPlaceId(placeId)
    }

    suspend fun getRowHotelsByCoordinates(coordinate: Coordinate): Either<DomainException, LiteHotelsResponse> {
        // Same longitude-then-latitude positional order as getCoordinateRegion.
        return service.getgetRowHotelsByCoordinates(coordinate.longitude, coordinate.latitude)
    }

    /**
     * Copies the request into named service arguments and renames two of them: offerCodes becomes
     * codes, and categories becomes categoryTypeIds. Each entry of fields is sent as its
     * lower-cased name, so a field named TITLE goes out as "title", and a null fields list stays
     * null. adjustOffers is always true here, and language defaults to null.
     */
    suspend fun getZimbaOffers(offersRequest: OffersRequest, language: String? = null): Either<DomainException, OffersZimbaResponse> {
        return service.getOffersFromZimba(
                hotelCode = offersRequest.hotelCode,
                offset = offersRequest.offset,
                limit = offersRequest.limit,
                maxOffers = offersRequest.maxOffers,
                priorities = offersRequest.priorities,
                brands = offersRequest.brands,
                country = offersRequest.country,
                state = offersRequest.state,
                city = offersRequest.city,
                radissonRewardsMembersOnly = offersRequest.radissonRewardsMembersOnly,
                bookingStartDate = offersRequest.bookingStartDate,
                bookingEndDate = offersRequest.bookingEndDate,
                codes = offersRequest.offerCodes,
                zimbaFields = offersRequest.fields?.map { it.name.lowercase() },
                requestAll = offersRequest.requestAll,
                detailPageUrl = offersRequest.detailPageUrl,
                sort = offersRequest.sort,
                adjustOffers = true,
                categoryTypeIds = offersRequest.categories,
                language = language)
    }

    /**
     * Returns the PlaceNameEntity type directly for the given placeId.
     */
    suspend fun getPlaceName(placeId: String): Either<DomainException, PlaceNameEntity> {
        return service.findPlaceName(placeId)
    }

    suspend fun getAppLanguages(): Either<DomainException, PublicationLanguageResponse> {
        return service.getAppLanguages()
    }


    suspend fun getSendEmailTopics(): Either<DomainException, ContactUsEmailTopicsResponse> {
        return service.getSendEmailTopics()
    }

    /**
     * sensorData is passed first by position, then the request; a Right carries only Unit.
     */
    suspend fun registerOffer(registerOfferRequest: RegisterOfferRequest, sensorData: String): Either<DomainException, Unit> {
        return service.registerOffer(sensorData, registerOfferRequest)
    }

    suspend fun getBrands(): Either<DomainException, BrandsOverviewResponse> {
        return service.getBrands()
    }

    suspend fun getOfferCategoryTypes(): Either<DomainException, OfferCategoriesResponse> {
        return service.getOfferCategoryTypes()
    }

    /**
     * language and hotelCode are bound by name. The result has the same type as getFeaturedOffers,
     * so both can share handling code.
     */
    suspend fun getRestaurantOffers(hotelCode: String, language: String = ""): Either<DomainException, ZimbaPropertiesWithTileAndDescription> {
        return service.getRestaurantOffers(language = language, hotelCode = hotelCode)
    }

    suspend fun getSocialMenus(): Either<DomainException, SocialMenusResponse> = service.getSocialMenus()

    /**
     * countryCode is passed positionally as the only argument.
     */
    suspend fun getPhoneNumberByCountry(countryCode: String): Either<DomainException, PhoneNumberResponse> {
        return service.getPhoneNumberByCountry(countryCode)
    }

    suspend fun getRedeemUrlOptions(): Either<DomainException, RedeemUrlOptionsResponse> {
        return service.getRedeemUrlOptions()
    }

    suspend fun getConfirmationBanner(): Either<DomainException, ConfirmationBannerResponse> {
        return service.getConfirmationBanner()
    }

    suspend fun getHighlightedBenefits(): Either<DomainException, HighlightedBenefitsResponse> {
        return service.getHighlightedBenefits()
    }

    suspend fun getEcertsReadMoreLink(): Either<DomainException, EcertsReadMoreEntity> {
        return service.getEcertsReadMoreLink()
    }

    /**
     * The token is bound by name; a Right carries only Unit.
     */
    suspend fun requestUpdateProfile(token: String): Either<DomainException, Unit> {
        return service.requestUpdateProfile(token = token)
    }

    /**
     * Does not return Either: awaitResponse throws on transport failure, and HTTP error codes come
     * back inside the Response. The caller must catch exceptions and check the status itself.
     */
    suspend fun createPassBook(passbook: PassbookRequest): Response<ResponseBody> = service.createPassBook(passbook).awaitResponse()

    /**
     * Same raw-Response contract as createPassBook, for the rewards passbook request.
     */
    suspend fun createRewardsPassBook(passbook: RewardsPassbookRequest): Response<ResponseBody> = service.createRewardsPassBook(passbook).awaitResponse()

    suspend fun getMinVersionApp(): Either<DomainException, MinVersionAppResponse> = service.getMinVersionApp()

    suspend fun getGiftCards(): Either<DomainException, GiftCardsResponse> = service.getGiftCards()

    /**
     * auth is passed positionally; a Right carries only Unit.
     */
    suspend fun loyaltyLogout(auth: String): Either<DomainException, Unit> = service.loyaltyLogout(auth)


    /**
     * The return type is inferred from the service call, so changing the service signature changes
     * this method's type too. Both arguments are bound by name.
     */
    suspend fun saveGuestNewsletter(saveGuestNewsletterRequest: SaveGuestNewsletterRequest, sensorData: String) = service.saveGuestNewsletter(sensorData = sensorData, saveGuestNewsletterRequest = saveGuestNewsletterRequest)

    suspend fun getGeoConfig(): Either<DomainException, GeoConfigResponse> = service.getGeoConfig()

    /**
     * The first two service arguments are always null and only key comes from the caller, which
     * may itself be null. The return type is inferred from the service.
     */
    suspend fun getDynamicConfig(key: String?) = service.getDynamicConfig(null, null, key)

    suspend fun getCheckoutBanners(): Either<DomainException, CheckoutBannersResponse> = service.getCheckoutBanners()

    suspend fun getConfirmationFnboBanners(): Either<DomainException, ConfirmationFnboBannersResponse> = service.getConfirmationFnboBanners()

    suspend fun getChooseCard(): Either<DomainException, ChooseCardResponse> = service.getChooseCard()

    /**
     * authorization and cardRequest are bound by name; the response type comes from the
     * card-redirect model package.
     */
    suspend fun getChooseCardRedirectUrl(authorization: String, cardRequest: RedirectCardRequest): Either<DomainException, RedirectCardResponse> = service.getRedirectUrl(authorization = authorization, cardRequest = cardRequest)

    /**
     * The token is forwarded positionally as the only argument.
     */
    suspend fun getFNBOCardInfo(authorization: String): Either<DomainException, FNBOCardInfoResponse> = service.getFNBOCardInfo(authorization)

    /**
     * The list is passed by name as given; an empty list is not short-circuited.
     */
    suspend fun getPoisNear(hotelCodes: List<String>): Either<DomainException, PoisNearResponse> {
        return service.getPoisNear(hotelCodes = hotelCodes)
    }

    suspend fun getTierRequirements(): Either<DomainException, TierRequirementsResponse> = service.getTierRequirements()

    /**
     * overviewPath is forwarded positionally to findHotels, and the result is an
     * AutocompleteResponse rather than a hotel type.
     */
    suspend fun findHotel(overviewPath: String): Either<DomainException, AutocompleteResponse> {
        return service.findHotels(overviewPath)
    }

    /**
     * Copies each request field to the service argument of the same name. No fixed values are
     * added, so nights, futureDays and taxIncludedRegion all come from the caller.
     */
    suspend fun getPriceCalendar(request: GetPriceCalendarNetworkRequest): Either<DomainException, PriceCalendarNetworkResponse> = service.getPriceCalendar(
            hotelCode = request.hotelCode,
            startCheckDate = request.startCheckDate,
            startSelectDate = request.startSelectDate,
            nights = request.nights,
            adults = request.adults,
            children = request.children,
            rooms = request.rooms,
            searchType = request.searchType,
            promotionCode = request.promotionCode,
            futureDays = request.futureDays,
            taxIncludedRegion = request.taxIncludedRegion
    )

    /**
     * The return type is inferred from the service call, as with getDynamicConfig and
     * saveGuestNewsletter.
     */
    suspend fun getPlacesNearPlace(placeId: String) = service.getPlacesNearPlace(placeId)

    companion object {
        // Header name shared by the three token-returning methods; the OkHttp header lookup
        // ignores case, so a response header spelled differently still matches.
        private const val Authorization = "Authorization"
    }

}
