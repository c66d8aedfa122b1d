/*
 * Declares the app's HTTP endpoints for Retrofit: loyalty accounts, bookings and pre-bookings,
 * availability and prices, hotel content, menus and place search. Suspend methods returning
 * Either<DomainException, T> go through the Either call adapter from RetrofitAdapterFactory, so
 * error statuses and I/O failures arrive as Left values instead of thrown exceptions. Methods
 * returning Call<...> are declined by that factory and must be executed or enqueued by the caller.
 * Paths starting with "/" resolve from the host root, while the others are appended to the base
 * URL's path. Null @Query and @Header arguments are left out of the request.
 */
package com.fenleren.hotelsapp.data.api

import com.fenleren.hotelsapp.confirmation.data.model.ConfirmationFnboBannersResponse
import com.fenleren.hotelsapp.data.entity.EcertsReadMoreEntity
import com.fenleren.hotelsapp.data.entity.PlaceNameEntity
import com.fenleren.hotelsapp.data.entity.PriceFrom
import com.fenleren.hotelsapp.data.entity.RatingEntity
import com.fenleren.hotelsapp.data.request.ActivateAccountRequest
import com.fenleren.hotelsapp.data.request.CancelBookingRequest
import com.fenleren.hotelsapp.data.request.ConfirmBookingRequest
import com.fenleren.hotelsapp.data.request.CreatePreBookingRequest
import com.fenleren.hotelsapp.data.request.EnrollGuestRequest
import com.fenleren.hotelsapp.data.request.EnrollWithPasswordRequest
import com.fenleren.hotelsapp.data.request.GetBookingPointsRequest
import com.fenleren.hotelsapp.data.request.ModifyBookingDatesRequest
import com.fenleren.hotelsapp.data.request.ModifyBookingRequest
import com.fenleren.hotelsapp.data.request.PassbookRequest
import com.fenleren.hotelsapp.data.request.RatesRequest
import com.fenleren.hotelsapp.data.request.RegisterOfferRequest
import com.fenleren.hotelsapp.data.request.RewardLoginRequest
import com.fenleren.hotelsapp.data.request.RewardsPassbookRequest
import com.fenleren.hotelsapp.data.request.SaveGuestNewsletterRequest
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
import com.fenleren.hotelsapp.data.response.CitiesResponse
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
import com.fenleren.hotelsapp.data.response.DynamicConfigResponse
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
import com.fenleren.hotelsapp.data.response.PlacesNearPlaceResponse
import com.fenleren.hotelsapp.data.response.PoiTypesResponse
import com.fenleren.hotelsapp.data.response.PoisNearResponse
import com.fenleren.hotelsapp.data.response.PoisResponse
import com.fenleren.hotelsapp.data.response.PolicyResponse
import com.fenleren.hotelsapp.data.response.PrebookingEcertsResponse
import com.fenleren.hotelsapp.data.response.PriceSummaryResponse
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
import com.fenleren.hotelsapp.domain.RatingSort
import com.fenleren.hotelsapp.domain.TransactionType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.fnbo.chooseCard.data.model.ChooseCardResponse
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardRequest
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardResponse
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse
import com.fenleren.hotelsapp.overview.view.priceCalendar.data.PriceCalendarNetworkResponse
import com.fenleren.hotelsapp.resultspage.data.LiteHotelsResponse
import com.fenleren.hotelsapp.resultspage.data.SearchRegionResponse

import kotlin.Unit

import okhttp3.ResponseBody

import org.funktionale.either.Either

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface RadissonService {

    /**
     * Not suspend and not Either, so the Either adapter declines it; a non-2xx status is not
     * mapped to a DomainException and the caller must inspect the Response itself.
     */
    @POST("/loyalty-api/authentication")
    fun loyaltyAuthentication(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body rewardLoginRequest: RewardLoginRequest,
    ): Call<Unit>

    /**
     * Success is Right(Unit). Any status other than 200 or 204 is Left, so a 201 from this POST
     * would be reported as an error.
     */
    @POST("/loyalty-api/request-activate-account")
    suspend fun activateAccount(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body activateAccountRequest: ActivateAccountRequest,
    ): Either<DomainException, Unit>

    /**
     * Status 200 with a body decodes into EnrollGuestResponse; other statuses become Left with the
     * error parsed by ApiResponseHandler.
     */
    @POST("/loyalty-api/sign-up")
    suspend fun enrollGuest(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body enrollGuestRequest: EnrollGuestRequest,
    ): Either<DomainException, EnrollGuestResponse>

    /**
     * Returns a plain Call like loyaltyAuthentication, so error statuses reach the caller as
     * Responses rather than as DomainException.
     */
    @POST("/loyalty-api/sign-up-with-password")
    fun enrollWithPassword(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body request: EnrollWithPasswordRequest,
    ): Call<Unit>

    /**
     * The Authorization value is sent exactly as given; nothing in this interface adds a scheme
     * prefix.
     */
    @GET("/loyalty-api/me/summary")
    suspend fun loyaltySummaryMe(
        @Header("Authorization") authorization: String,
    ): Either<DomainException, CustomerAccountResponse>

    @GET("/loyalty-api/me")
    suspend fun loyaltyMe(
        @Header("Authorization") authorization: String,
    ): Either<DomainException, LoyaltyCustomerResponse>

    /**
     * PUT sends the whole UpdateLoyaltyCustomerRequest and decodes the returned profile from the
     * body.
     */
    @PUT("/loyalty-api/me/profile")
    suspend fun putProfile(
        @Header("Authorization") authorization: String,
        @Body updateLoyaltyCustomerRequest: UpdateLoyaltyCustomerRequest
    ): Either<DomainException, CustomerProfileResponse>

    @GET("/loyalty-api/me/profile")
    suspend fun getProfile(
        @Header("Authorization") authorization: String,
    ): Either<DomainException, CustomerProfileResponse>

    /**
     * The type argument is converted to text by Retrofit's string conversion, which uses
     * toString() by default; the two date strings are sent exactly as the caller formats them.
     */
    @GET("/loyalty-api/me/transactions")
    suspend fun getTransactions(
        @Header("Authorization") authorization: String,
        @Query("type") type: TransactionType,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String
    ): Either<DomainException, TransactionsResponse>

    /**
     * The logout call carries the same Authorization header value that the session's other calls
     * use.
     */
    @POST("/loyalty-api/logout")
    suspend fun loyaltyLogout(
        @Header("Authorization") authorization: String,
    ): Either<DomainException, Unit>

    @GET("/loyalty-api/admin/airlines")
    suspend fun getAirlines(
        @Header("Authorization") authorization: String,
    ): Either<DomainException, AirlinesResponse>

    @GET("/loyalty-api/fnbo/card-info")
    suspend fun getFNBOCardInfo(
        @Header("Authorization") authorization: String
    ): Either<DomainException, FNBOCardInfoResponse>

    /**
     * The parameter is named token but fills the same Authorization header as the other account
     * calls.
     */
    @POST("/loyalty-api/request-update-profile")
    suspend fun requestUpdateProfile(
        @Header("Authorization") token: String
    ): Either<DomainException, Unit>

    /**
     * POSTs the card request with the caller's Authorization and decodes the returned
     * RedirectCardResponse.
     */
    @POST("/loyalty-api/fnbo/redirect-url")
    suspend fun getRedirectUrl(
        @Header("Authorization") authorization: String,
        @Body cardRequest: RedirectCardRequest
    ): Either<DomainException, RedirectCardResponse>

    /**
     * A relative path without a leading slash, so it is appended to the base URL's path; bookingId
     * is URL-encoded into the segment.
     */
    @GET("booking-process-api/booking/{bookingId}")
    suspend fun getBooking(
        @Path("bookingId") bookingId: String
    ): Either<DomainException, GetBookingResponse>

    /**
     * A null calculateBookingTypes omits the query parameter entirely, so the server's default
     * applies; the past and cancelled lists below follow the same rule.
     */
    @GET("/booking-management-api/bookings/future")
    suspend fun getFutureBookings(
        @Header("Authorization") authorization: String,
        @Query("calculateBookingTypes") calculateBookingTypes: Boolean?
    ): Either<DomainException, BookingsResponse>

    @GET("/booking-management-api/bookings/past")
    suspend fun getPastBookings(
        @Header("Authorization") authorization: String,
        @Query("calculateBookingTypes") calculateBookingTypes: Boolean?
    ): Either<DomainException, BookingsResponse>

    @GET("/booking-management-api/bookings/cancelled")
    suspend fun getCancelledBookings(
        @Header("Authorization") authorization: String,
        @Query("calculateBookingTypes") calculateBookingTypes: Boolean?
    ): Either<DomainException, BookingsResponse>

    /**
     * Fetches booking detail with a POST so the BookingRequest can travel in the body; no
     * Authorization header is attached.
     */
    @POST("/booking-management-api/booking")
    suspend fun getBookingDetail(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body request: BookingRequest
    ): Either<DomainException, BookingDetailResponse>

    /**
     * Only a HashRequest body identifies the booking, with no Authorization or sensor header.
     */
    @POST("/booking-management-api/adjustedBooking")
    suspend fun getBookings(
        @Body hash: HashRequest,
    ): Either<DomainException, AdjustedBookingResponse>

    /**
     * Unlike the other booking-management paths this one has no leading slash, so it resolves
     * relative to the base URL's path instead of the host root.
     */
    @POST("booking-management-api/cancel-booking")
    suspend fun cancelBooking(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body cancelBookingRequest: CancelBookingRequest,
    ): Either<DomainException, CancelBookingResponse>

    /**
     * Quotes points for a booking using the caller's Authorization and the request body.
     */
    @POST("/loyalty-api/award/quote-points")
    suspend fun getLoyaltyBookingPoints(
        @Header("Authorization") authorization: String,
        @Body request: GetBookingPointsRequest
    ): Either<DomainException, GetBookingPointsResponse>

    /**
     * Takes no arguments; like the other content calls without an explicit Accept-Language, its
     * language comes from LanguageInterceptor.
     */
    @GET("/content-api/rewards/members-highlighted-benefits")
    suspend fun getMembersHighlightedBenefits(): Either<DomainException, MembersHighlightedBenefitsResponse>

    @GET("/content-api/rewards/all-benefits")
    suspend fun getBenefits(): Either<DomainException, BenefitsResponse>

    /**
     * Relative path; with a base URL ending in "/" it resolves the same way as the rooted
     * content-api paths.
     */
    @GET("content-api/home")
    suspend fun getHome(): Either<DomainException, HomeResponse>

    /**
     * galleryWithVideos is always sent, as "true" or "false".
     */
    @GET("content-api/hotels/{hotelCode}")
    suspend fun searchHotel(
        @Path("hotelCode") hotelCode: String,
        @Query("galleryWithVideos") galleryWithVideos: Boolean
    ): Either<DomainException, HotelResponse>

    @GET("content-api/hotels/{hotelCode}/rooms")
    suspend fun searchRooms(
        @Path("hotelCode") hotelCode: String
    ): Either<DomainException, RoomResponse>

    /**
     * The e-cert code is URL-encoded as a path segment, so a "/" in it becomes %2F rather than an
     * extra segment.
     */
    @GET("/availability-api/special-rate-codes/ecerts/{code}")
    suspend fun searchEcert(
        @Path("code") code: String,
    ): Either<DomainException, EcertResponse>

    /**
     * Loads an existing pre-booking by id; createPreBooking below creates one.
     */
    @GET("booking-process-api/pre-booking/{preBookingId}")
    suspend fun searchPreBooking(
        @Path("preBookingId") preBookingId: String,
    ): Either<DomainException, GetPreBookingResponse>

    /**
     * This method has been deprecated
     *   @see
     *   See: stays-by-rooms
     */
    @Deprecated("deprecated by stays-by-rooms")
    @POST("availability-api/rates")
    suspend fun searchRates(
        @Body body: RatesRequest,
        @Header("X-acf-sensor-data") sensorData: String,
        @Header("Saver") returnSaverRates: Boolean,
    ): Either<DomainException, RatesResponse>

    /**
     * Creates the pre-booking whose id is later used by applyEcert, getPrebookingEcerts and
     * confirmBooking.
     */
    @POST("booking-process-api/pre-booking")
    suspend fun createPreBooking(
        @Body body: CreatePreBookingRequest,
    ): Either<DomainException, CreatePreBookingResponse>

    /**
     * A GET that applies a promotion code to a pre-booking; it returns a plain Call, so error
     * statuses are not converted to DomainException.
     */
    @GET("/booking-process-api/pre-booking/apply-ecert")
    fun applyEcert(
        @Query("preBookingId") preBookingId: String,
        @Query("promotionCode") promotionCode: String
    ): Call<PriceSummaryResponse>

    /**
     * A null authorization drops the header, so the same endpoint serves signed-in and anonymous
     * confirmations.
     */
    @POST("booking-process-api/pre-booking/{preBookingId}/confirm")
    suspend fun confirmBooking(
        @Header("Authorization") authorization: String?,
        @Path("preBookingId") preBookingId: String,
        @Body request: ConfirmBookingRequest,
    ): Either<DomainException, ConfirmBookingResponse>

    @POST("content-api/passbook")
    fun createPassBook(
        @Body body: PassbookRequest,
    ): Call<ResponseBody>

    @POST("content-api/rewards-passbook")
    @Streaming
    fun createRewardsPassBook(
        @Body body: RewardsPassbookRequest,
    ): Call<ResponseBody>

    @POST("/booking-management-api/modify")
    @Headers("version: 2")
    suspend fun modifyBooking(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body modifyBookingRequest: ModifyBookingRequest
    ): Either<DomainException, Unit>

    /**
     * PUTs new dates for bookingId and decodes a HashResponse from the body.
     */
    @PUT("/booking-management-api/{bookingId}/dates")
    suspend fun modifyBookingDates(
        @Path("bookingId") bookingId: String,
        @Body body: ModifyBookingDatesRequest
    ): Either<DomainException, HashResponse>

    /**
     * Validity is signalled only by status: 200 or 204 gives Right(Unit), anything else gives
     * Left. A null hotelCode drops that query parameter.
     */
    @GET("/availability-api/special-rate-codes/validate")
    suspend fun validatePromotionalCode(
        @Query("searchType") searchType: String,
        @Query("code") code: String,
        @Query("hotelCode") hotelCode: String?,
    ): Either<DomainException, Unit>

    /**
     * children and promotionCode may be null and are then omitted; the Int values are sent in
     * decimal.
     */
    @GET("/availability-api/dates-from")
    suspend fun getAvailabilityDates(
        @Query("hotelCode") hotelCode: String,
        @Query("checkInDate") checkInDate: String,
        @Query("checkOutDate") checkOutDate: String,
        @Query("adults") adults: Int,
        @Query("children") children: Int?,
        @Query("rooms") rooms: Int,
        @Query("searchType") searchType: String,
        @Query("promotionCode") promotionCode: String?,
    ): Either<DomainException, AvailableDatesResponse>

    @GET("/content-api/rewards/my-statements")
    suspend fun getHeaderTransactions(): Either<DomainException, TransactionsHeaderResponse>

    @GET("/content-api/rewards/countries/{countryCode}/states")
    suspend fun getCountryStates(@Path("countryCode") countryCode: String): Either<DomainException, StatesResponse>

    @GET("content-api/rewards/redeem/options")
    suspend fun getRedeemUrlOptions(): Either<DomainException, RedeemUrlOptionsResponse>

    /**
     * A list query repeats the key for each element, e.g. listOf("A","B") sends
     * hotelCodes=A&hotelCodes=B; an empty list sends no parameter.
     */
    @GET("content-api/hotels")
    suspend fun getHotels(@Query("hotelCodes") hotelCodes: List<String>): Either<DomainException, HotelsResponse>

    @GET("/content-api/multiple-hotels-ratings")
    suspend fun getHotelsRating(
        @Query("hotelCodes") hotelCodes: List<String>,
    ): Either<DomainException, HotelsRatingResponse>

    @GET("/content-api/hotels/{hotelCode}/rating")
    suspend fun getRating(
        @Path("hotelCode") hotelCode: String
    ): Either<DomainException, RatingEntity>

    /**
     * hotelCodes here is a single String, so the caller must join several codes into one value,
     * while tierDiscountHotelCodes is a list and repeats its key. The Saver header is sent as
     * "true" or "false".
     */
    @GET("/availability-api/multiple-hotels-rates")
    suspend fun getHotelsMinimumPrices(
        @Header("Saver") cache: Boolean,
        @Query("checkInDate") checkInDate: String,
        @Query("checkOutDate") checkOutDate: String,
        @Query("adults") adults: Int,
        @Query("children") children: Int?,
        @Query("searchType") searchType: String,
        @Query("rooms") rooms: Int,
        @Query("promotionCode") promotionCode: String?,
        @Query("hotelCodes") hotelCodes: String,
        @Query("excludeMemberRates") exclusiveRate: Boolean?,
        @Query("taxIncludedRegion") taxIncluded: Boolean?,
        @Query("tierDiscountHotelCodes") tierDiscountHotelCodes: List<String>?,
        @Query("tierType") tierType: String?
    ): Either<DomainException, HotelsMinimumRatesResponse>

    /**
     * Shares its path with getPriceFrom but sends many more optional filters and decodes a
     * different response type; every null filter is omitted.
     */
    @GET("/availability-api/multiple-price-from")
    suspend fun getOffersMinimumPrices(
        @Query("hotelCodes") hotelCodes: List<String>,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("adults") adults: Int?,
        @Query("children") children: Int?,
        @Query("rooms") rooms: Int?,
        @Query("searchType") searchType: String?,
        @Query("promotionCode") promotionCode: String?,
        @Query("futureDays") futureDays: Int?,
        @Query("taxIncludedRegion") taxIncluded: Boolean
    ): Either<DomainException, OffersMinimumPricesResponse>

    /**
     * hotelCode and startCheckDate are required; every other parameter is dropped from the query
     * when null.
     */
    @GET("availability-api/calendar-from")
    suspend fun getPriceCalendar(
        @Query("hotelCode") hotelCode: String,
        @Query("startCheckDate") startCheckDate: String,
        @Query("startSelectDate") startSelectDate: String?,
        @Query("nights") nights: Int?,
        @Query("adults") adults: Int?,
        @Query("children") children: Int?,
        @Query("rooms") rooms: Int?,
        @Query("searchType") searchType: String?,
        @Query("promotionCode") promotionCode: String?,
        @Query("futureDays") futureDays: Int?,
        @Query("taxIncludedRegion") taxIncludedRegion: Boolean?
    ): Either<DomainException, PriceCalendarNetworkResponse>

    /**
     * Same endpoint as getOffersMinimumPrices with only hotel codes and the tax flag, decoded as
     * PriceFrom.
     */
    @GET("/availability-api/multiple-price-from")
    suspend fun getPriceFrom(
        @Query("hotelCodes") hotelCode: List<String>,
        @Query("taxIncludedRegion") taxIncludedRegion: Boolean,
    ): Either<DomainException, PriceFrom>

    @GET("/content-api/multiple-hotels-distance")
    suspend fun getHotelsDistance(
        @Query("hotelCodes") hotelCodes: List<String>,
    ): Either<DomainException, HotelsDistanceResponse>

    /**
     * lastUpdate is sent as a decimal Long.
     */
    @GET("content-api/labels")
    suspend fun getLabels(
        @Query("lastUpdate") lastUpdate: Long
    ): Either<DomainException, LabelsResponse>

    /**
     * An explicit non-empty Accept-Language wins over LanguageInterceptor, which fills the header
     * only when it is missing or empty; the hotel-detail calls below pass language the same way.
     */
    @GET("content-api/hotels/{hotelCode}/offersExtra")
    suspend fun getOffersExtra(
            @Header("Accept-Language") language: String,
            @Path("hotelCode") hotelCode: String,
    ): Either<DomainException, OffersExtraResponse>

    @GET("content-api/hotels/{hotelCode}/reviewsExtra")
    suspend fun getReviewsExtra(
            @Header("Accept-Language") language: String,
            @Path("hotelCode") hotelCode: String,
    ): Either<DomainException, ReviewsExtraResponse>

    /**
     * offset, limit and sortBy are omitted when null; sortBy is sent as its string form.
     */
    @GET("content-api/hotels/{hotelCode}/reviews")
    suspend fun getReviews(
            @Header("Accept-Language") language: String,
            @Path("hotelCode") hotelCode: String,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?,
            @Query("sortBy") sortBy: RatingSort?,
    ): Either<DomainException, ReviewsResponse>

    @GET("content-api/hotels/{hotelCode}/reviews-summary")
    suspend fun getReviewsSummary(
            @Header("Accept-Language") language: String,
            @Path("hotelCode") hotelCode: String,
    ): Either<DomainException, ReviewsSummaryResponse>

    @GET("content-api/hotels/{hotelCode}/attractionsExtra")
    suspend fun getAttractionsExtra(
            @Header("Accept-Language") language: String,
            @Path("hotelCode") hotelCode: String,
    ): Either<DomainException, AttractionsExtraResponse>


    /**
     * restaurantCode is a required query parameter, separate from the hotelCode path segment.
     */
    @GET("/content-api/hotels/{hotelCode}/restaurants")
    suspend fun getRestaurantDetail(
            @Header("Accept-Language") language: String,
            @Path("hotelCode") hotelCode: String,
            @Query("restaurantCode") restaurantCode: String
    ): Either<DomainException, RestaurantDetailResponse>

    @GET("content-api/hotels/{hotelCode}/servicesExtra")
    suspend fun getServicesExtra(
            @Header("Accept-Language") language: String,
            @Path("hotelCode") hotelCode: String,
    ): Either<DomainException, ServicesExtraResponse>

    @GET("content-api/hotels/{hotelCode}/contact")
    suspend fun getHotelContact(
            @Header("Accept-Language") language: String,
            @Path("hotelCode") hotelCode: String,
    ): Either<DomainException, HotelContactResponse>

    /**
     * Unlike searchHotel this variant also sends Accept-Language and decodes HotelExtraResponse.
     */
    @GET("content-api/hotels/{hotelCode}/extra")
    suspend fun getHotelOverview(
        @Header("Accept-Language") language: String,
        @Path("hotelCode") hotelCode: String,
        @Query("galleryWithVideos") galleryWithVideos: Boolean,
    ): Either<DomainException, HotelExtraResponse>

    /**
     * Decodes into the same ZimbaPropertiesWithTileAndDescription type as getFeaturedOffers.
     */
    @GET("/content-api/hotels/{hotelCode}/restaurants-offers")
    suspend fun getRestaurantOffers(
        @Header("Accept-Language") language: String,
        @Path("hotelCode") hotelCode: String,
    ): Either<DomainException, ZimbaPropertiesWithTileAndDescription>

    @GET("content-api/hotels/{hotelCode}/mapExtra")
    suspend fun getMapExtras(
            @Header("Accept-Language") language: String,
            @Path("hotelCode") hotelCode: String
    ): Either<DomainException, MapExtrasResponse>

    /**
     * The menu and content calls below take no arguments, so only the interceptors shape their
     * requests.
     */
    @GET("content-api/menus/main")
    suspend fun getMoreMenu(): Either<DomainException, MoreOptionsMenuResponse>

    @GET("/content-api/menus/about")
    suspend fun getAboutMenu(): Either<DomainException, AboutMenuResponse>

    @GET("content-api/menus/contact-us")
    suspend fun getContactUsMenu(): Either<DomainException, ContactUsMenuResponse>

    @GET("/content-api/menus/settings")
    suspend fun getSettingsMenu(): Either<DomainException, SettingsMenuResponse>

    @GET("content-api/menus/social")
    suspend fun getSocialMenus(): Either<DomainException, SocialMenusResponse>

    @GET("content-api/brands")
    suspend fun getBrands(): Either<DomainException, BrandsOverviewResponse>

    @GET("content-api/app-languages")
    suspend fun getAppLanguages(): Either<DomainException, PublicationLanguageResponse>

    @GET("content-api/offers/featured")
    suspend fun getFeaturedOffers(): Either<DomainException, ZimbaPropertiesWithTileAndDescription>

    @GET("/content-api/offers/categories")
    suspend fun getOfferCategoryTypes(): Either<DomainException, OfferCategoriesResponse>

    @GET("/content-api/fnbo/choose-card")
    suspend fun getChooseCard(): Either<DomainException, ChooseCardResponse>

    @GET("content-api/rewards/highlighted-benefit")
    suspend fun getHighlightedBenefits(): Either<DomainException, HighlightedBenefitsResponse>

    @GET("/content-api/booking-management/banner")
    suspend fun getBanner(): Either<DomainException, BannerResponse>

    @GET("/content-api/fnbo/banners-checkout")
    suspend fun getCheckoutBanners(): Either<DomainException, CheckoutBannersResponse>

    @GET("/content-api/fnbo/banners/confirm")
    suspend fun getConfirmationFnboBanners(): Either<DomainException, ConfirmationFnboBannersResponse>

    @GET("content-api/gift-card")
    suspend fun getGiftCards(): Either<DomainException, GiftCardsResponse>

    /**
     * countryCode becomes a URL-encoded path segment.
     */
    @GET("content-api/phone-numbers/{countryCode}")
    suspend fun getPhoneNumberByCountry(
        @Path("countryCode") countryCode: String
    ): Either<DomainException, PhoneNumberResponse>

    /**
     * cardTypeCodes is one string, so several codes must be joined by the caller.
     */
    @GET("/content-api/card-types")
    suspend fun getCardTypes(@Query("cardTypeCodes") cardTypeCodes: String): Either<DomainException, CardTypesResponse>

    /**
     * Requests the same URL as getExchangeRates("USD") but decodes the body as CurrenciesResponse.
     */
    @GET("/availability-api/exchange-rates/USD")
    suspend fun getCurrencies(): Either<DomainException, CurrenciesResponse>

    @GET("/availability-api/exchange-rates/{sourceCurrency}")
    suspend fun getExchangeRates(
        @Path("sourceCurrency") sourceCurrency: String
    ): Either<DomainException, ExchangeRatesResponse>

    @GET("content-api/rate-flag-search-results")
    suspend fun getRateFlag(): Either<DomainException, RateFlagResponse>

    @GET("content-api/rate-search-types")
    suspend fun getRateSearchTypes(): Either<DomainException, RateSearchTypesResponse>

    /**
     * Its last path segment is "app", so EolInterceptor does not run the end-of-life check for
     * this call.
     */
    @GET("/content-api/min-versions/app")
    suspend fun getMinVersionApp(): Either<DomainException, MinVersionAppResponse>

    @GET("/content-api/room-display/default-tab")
    suspend fun getDefaultTab(): Either<DomainException, DefaultTabResponse>

    @GET("loyalty-api/admin/tier-requirements")
    suspend fun getTierRequirements(): Either<DomainException, TierRequirementsResponse>

    /**
     * Sends the consent request with the sensor header; success is Right(Unit) only for 200 or
     * 204.
     */
    @POST("/loyalty-api/save-guest-newsletter-consent")
    suspend fun saveGuestNewsletter(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body saveGuestNewsletterRequest: SaveGuestNewsletterRequest
    ): Either<DomainException, Unit>

    @POST("/loyalty-api/offers/registration")
    suspend fun registerOffer(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body body: RegisterOfferRequest
    ): Either<DomainException, Unit>

    /**
     * The email String is the entire request body, converted by the configured Retrofit converter
     * rather than wrapped in a request object.
     */
    @POST("/loyalty-api/request-password-reset")
    suspend fun requestPasswordReset(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body email: String
    ): Either<DomainException, Unit>

    /**
     * Every nullable filter is omitted when null; list filters repeat their key per element, and
     * sort is always present but sends nothing when empty. A null language drops Accept-Language,
     * which LanguageInterceptor then fills in.
     */
    @GET("zimba-api/query/offers")
    suspend fun getOffersFromZimba(
        @Query("hotelCode") hotelCode: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("maxOffers") maxOffers: Int?,
        @Query("priority") priorities: List<String>?,
        @Query("brand") brands: List<String>?,
        @Query("country") country: String?,
        @Query("state") state: String?,
        @Query("city") city: String?,
        @Query("rewards") radissonRewardsMembersOnly: Boolean?,
        @Query("bookingStartDate") bookingStartDate: String?,
        @Query("bookingEndDate") bookingEndDate: String?,
        @Query("code") codes: List<Int>?,
        @Query("fields") zimbaFields: List<String>?,
        @Query("all") requestAll: Boolean?,
        @Query("detailPageUrl") detailPageUrl: String?,
        @Query("sort") sort: List<String>,
        @Query("showAppOnly") adjustOffers: Boolean,
        @Query("category") categoryTypeIds: List<String>?,
        @Header("Accept-Language") language: String?
    ): Either<DomainException, OffersZimbaResponse>

    /**
     * Coordinates go into the query as latitude then longitude.
     */
    @GET("/content-api/location/nearby-hotels")
    suspend fun getHotelByLocation(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double
    ): Either<DomainException, LocalizationHotelsResponse>

    /**
     * Longitude comes before latitude in the path. Each Double is written with toString(), so a
     * small value such as 0.0001 appears as "1.0E-4".
     */
    @GET("/zimba-api/find/{longitude}/{latitude}/country")
    suspend fun getCoordinatesRegion(
            @Path("longitude") longitude: Double,
            @Path("latitude") latitude: Double
    ): Either<DomainException, SearchRegionResponse>

    @GET("/zimba-api/find/place/{placeId}/country")
    suspend fun getPlaceRegion(
            @Path("placeId") placeId: String
    ): Either<DomainException, SearchRegionResponse>

    /**
     * The search text is URL-encoded into one segment, so spaces and "/" are escaped rather than
     * changing the path.
     */
    @GET("zimba-api/autocomplete/{text}")
    suspend fun getNewZimbaAutocomplete(@Path("text") text: String): Either<DomainException, NewAutocompleteResponse>

    /**
     * The path placeholder is placesId while the Kotlin parameter is placeId; Retrofit matches on
     * the annotation value.
     */
    @GET("zimba-api/places-near-place/{placesId}")
    suspend fun getPlacesNearPlace(@Path("placesId") placeId: String): Either<DomainException, PlacesNearPlaceResponse>

    @GET("zimba-api/find/hotels")
    suspend fun findHotels(@Query("overviewPath") overviewPath: String): Either<DomainException, AutocompleteResponse>

    @GET("zimba-api/find/place/{placeId}")
    suspend fun findPlaceName(@Path("placeId") placeId: String): Either<DomainException, PlaceNameEntity>

    @GET("content-api/loyalty-languages")
    suspend fun getLanguages(): Either<DomainException, LanguagesResponse>

    @GET("content-api/e-certs/read-more")
    suspend fun getEcertsReadMoreLink(): Either<DomainException, EcertsReadMoreEntity>

    /**
     * limit is typed String here, unlike the Int limits elsewhere.
     */
    @GET("/booking-management-api/ecerts")
    suspend fun getMyEcerts(
        @Header("Authorization") authorization: String,
        @Query("limit") limit: String
    ): Either<DomainException, EcertsResponse>

    /**
     * Retrofit binds by the annotation name policyCode, not by the Kotlin name policySection.
     */
    @GET("/content-api/policies/{policyCode}")
    suspend fun getPolicy(@Path("policyCode") policySection: String): Either<DomainException, PolicyResponse>

    /**
     * Returns a plain Call, so an error status is not converted to DomainException.
     */
    @GET("content-api/destinations/cities")
    fun getCities(@Query("countryOrStateCode") countryOrStateCode: String): Call<CitiesResponse>

    @GET("content-api/countries")
    suspend fun getCountries(): Either<DomainException, CountriesResponse>

    @GET("content-api/booking-process/confirmation/banner")
    suspend fun getConfirmationBanner(): Either<DomainException, ConfirmationBannerResponse>

    /**
     * Lists e-certs for a pre-booking as a plain Call, outside the Either mapping.
     */
    @GET("booking-process-api/pre-booking/ecerts")
    fun getPrebookingEcerts(
        @Query("preBookingId") preBookingId: String
    ): Call<PrebookingEcertsResponse>

    @GET("/content-api/blocked-domain/{domain}")
    suspend fun getBlockedDomain(@Path("domain") domain: String): Either<DomainException, BlockedDomainResponse>

    /**
     * Callers that omit the argument send "True" in the cache-bypass header.
     */
    @GET("content-api/config/geo")
    suspend fun getGeoConfig(@Header("X-RHG-Bypass-Cache") byPassCache: String = "True"): Either<DomainException, GeoConfigResponse>

    /**
     * Any of group, id or key that is null is left out; with all three null the request carries no
     * query.
     */
    @GET("zimba-api/config-dynamic")
    suspend fun getDynamicConfig(
        @Query("group") group: String?,
        @Query("id") id: String?,
        @Query("key") key: String?
    ): Either<DomainException, DynamicConfigResponse>

    @GET("content-api/hotels/{hotelCode}/poi-types")
    suspend fun getPoiTypes(@Path("hotelCode") hotelCode: String): Either<DomainException, PoiTypesResponse>

    /**
     * A null limit omits the parameter.
     */
    @GET("content-api/hotels/{hotelCode}/pois")
    suspend fun getPois(
        @Path("hotelCode") hotelCode: String,
        @Query("limit") limit: Int?
    ): Either<DomainException, PoisResponse>

    /**
     * The hotel codes are sent as a repeated hotelCodes query key.
     */
    @GET("content-api/hotels/pois")
    suspend fun getPoisNear(
        @Query("hotelCodes") hotelCodes: List<String>
    ): Either<DomainException, PoisNearResponse>

    @GET("content-api/restaurants/{restaurantCode}/reviews-summary")
    suspend fun getRestaurantReviewsSummary(
        @Path("restaurantCode") restaurantCode: String
    ): Either<DomainException, ReviewsSummaryResponse>

    @GET("/content-api/contact-phones/{countryCode}")
    suspend fun getContactPhones(
        @Path("countryCode") countryCode: String
    ): Either<DomainException, ContactPhonesResponse>

    @GET("content-api/menus/contact-us/email")
    suspend fun getSendEmailTopics(): Either<DomainException, ContactUsEmailTopicsResponse>

    @GET("/zimba-api/row-hotels-near-place/{placeId}")
    suspend fun getRowHotelsByPlaceId(
            @Path("placeId") placeId: String,
    ): Either<DomainException, LiteHotelsResponse>

    /**
     * gallery defaults to false, so callers that omit it always send galleryWithVideos=false.
     */
    @GET("content-api/destination/place/{placesId}")
    suspend fun getHotelsByPlacesId(
            @Path("placesId") placesId: String,
            @Query("galleryWithVideos") gallery : Boolean = false
    ): Either<DomainException, HotelsByCityResponse>

    /**
     * nearby is required and always sent as "true" or "false".
     */
    @GET("content-api/destination/city/{cityCode}")
    suspend fun getHotelsByCity(
            @Path("cityCode") cityCode: String,
            @Query("nearby") nearBy: Boolean,
    ): Either<DomainException, HotelsByCityResponse>

    @GET("/content-api/pois/{poiCode}/related-hotels")
    suspend fun getHotelsByPoi(
            @Path("poiCode") poiCode: String,
    ): Either<DomainException, HotelsByPoiResponse>

    /**
     * Longitude precedes latitude in the path, as in getCoordinatesRegion.
     */
    @GET("/zimba-api/row-hotels-near-me/{longitude}/{latitude}")
    suspend fun getgetRowHotelsByCoordinates(
            @Path("longitude") longitude: Double,
            @Path("latitude") latitude: Double,
    ): Either<DomainException, LiteHotelsResponse>

}
