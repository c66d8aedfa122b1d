/*
 * Gathers the data the checkout screens need and submits bookings by passing work to the injected
 * repositories and chaining their Either results, so failures travel as DomainException on the
 * Left. Most methods make one repository call and return its result. The chained ones first read
 * stored user or settings preferences and then feed a value from them, such as the token or the
 * preferred currency, into a second call, and a Left from the first step skips the second.
 * confirmBooking picks a guest, enroll-then-book or logged-in path depending on whether user
 * preferences load. getBookingRewardPoints instead swallows every failure and returns zero, and
 * the class holds no mutable state of its own.
 */
package com.fenleren.hotelsapp.checkout.form.domain

import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel
import com.fenleren.hotelsapp.checkout.my_details_logged_in.presentation.BookingFor
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethod
import com.fenleren.hotelsapp.common.getLanguageCodeOfAppLanguage
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.data.request.GetBookingPointsRequest
import com.fenleren.hotelsapp.domain.Arranger
import com.fenleren.hotelsapp.domain.CheckoutBanners
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.DynamicConfigKeys
import com.fenleren.hotelsapp.domain.EnrollGuestInput
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.FNBOCardInfo
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.Policy
import com.fenleren.hotelsapp.domain.PreBooking
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.SaveGuestNewsletterInput
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.State
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import com.fenleren.hotelsapp.domain.repository.BookingConfirmRepository
import com.fenleren.hotelsapp.domain.repository.CheckoutBannersRepository
import com.fenleren.hotelsapp.domain.repository.CountryRepository
import com.fenleren.hotelsapp.domain.repository.DynamicConfigRepository
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository
import com.fenleren.hotelsapp.domain.repository.FNBOCardInfoRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.PolicyRepository
import com.fenleren.hotelsapp.domain.repository.PreBookingRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository

import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map

/**
 * Encapsulates the usual interactions with checkout data
 */
class CheckoutService(
    private val preBookingRepository: PreBookingRepository,
    private val hotelRepository: HotelRepository,
    private val exchangeRatesRepository: ExchangeRateRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository,
    private val policyRepository: PolicyRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val authRepository: AuthRepository,
    private val bookingConfirmRepository: BookingConfirmRepository,
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository,
    private val countryRepository: CountryRepository,
    private val searchPreferencesRepository: SearchPreferencesRepository,
    private val preferencesHelper : PreferencesHelper,
    private val dynamicConfigRepository : DynamicConfigRepository,
    private val checkoutBannersRepository : CheckoutBannersRepository,
    private val cardFNBOCardInfoRepository: FNBOCardInfoRepository
){

    /**
     * Looks up the policy for the request's section. The left projection's flatMap only touches a
     * Left, so a found policy passes through unchanged. A not-found HTTP error becomes an
     * InternalException carrying the "appGeneralErrPolicyNotFound" key and POLICY_NOT_FOUND, and
     * any other error is returned as it came.
     */
    suspend fun getPrivacyPolicy(request: TypePolicy): Either<DomainException, Policy> {
        return policyRepository.getPolicy(request.section).left().flatMap { exception ->
            if (exception.isHttpCodeNotFound()) Either.left(
                InternalException(
                    "appGeneralErrPolicyNotFound",
                    InternalProblem.POLICY_NOT_FOUND
                )
            )
            else Either.left(exception)
        }
    }

    suspend fun getPreBooking(preBookingId: String): Either<DomainException, PreBooking> {
        return preBookingRepository.searchPreBooking(preBookingId)
    }

    suspend fun getHotel(
        hotelCode: String
    ): Either<DomainException, Hotel> {
        return hotelRepository.getHotel(hotelCode)
    }

    /**
     * Returns the [ExchangeRate] given the [currency] in the preferred
     * user's currency.
     */
    suspend fun getExchangeRate(
        currency: String
    ): Either<DomainException, ExchangeRate> {
        // A failure to read settings preferences is returned at once and no exchange rates are
        // requested.
        return settingsPreferencesRepository.getSettingsPreferences() flatMap { settingsPreferences ->
            exchangeRatesRepository.getExchangeRates(currency) map {
                // An empty preferred currency falls back to the requested one
                val targetCurrency = settingsPreferences.currencyCode.ifEmpty { currency }
                // The list is fetched for the requested currency and searched for the target.
                // Example: asking for "EUR" with preferred currency "USD" returns the entry whose
                // currencyCode is "USD"; with no preferred currency set, the entry for "EUR"
                // itself is sought.
                it.firstOrNull { exRate ->
                    exRate.currencyCode == targetCurrency
                }
            } flatMap {
                // firstOrNull gives null when nothing matches, and that null becomes a Left with
                // NO_EXCHANGE_RATE_AVAILABLE rather than a Right holding null.
                if (it != null)
                    Either.right(it)
                else
                    Either.left(InternalException(problem = InternalProblem.NO_EXCHANGE_RATE_AVAILABLE))
            }
        }
    }

    /**
     * Returns true if prices must include taxes
     */
    fun isTaxIncluded(): Either<DomainException, Boolean> {
        // Not suspending; it only maps the stored settings, and a failure to read them is returned
        // as the Left.
        return settingsPreferencesRepository.getSettingsPreferences() map { settingPreferences ->
            settingPreferences.isTaxIncluded
        }
    }

    /**
     * The stored preferences supply the token for the loyalty lookup, so with no stored
     * preferences the Left is returned and the loyalty repository is never called.
     */
    suspend fun getLoggedUserData(): Either<DomainException, LoyaltyCustomer> =
        userPreferencesRepository.getUserPreferences() flatMap { userPreferences ->
            loyaltyCustomerRepository.me(
                userPreferences.token
            )
        }

    /**
     * Unlike getExchangeRate, this returns the whole list for the currency without picking the
     * preferred one.
     */
    suspend fun getAllExchangeRatesForCurrency(currency: String): Either<DomainException, List<ExchangeRate>> =
        exchangeRatesRepository.getExchangeRates(currency)

    /**
     * The String on success is whatever the booking confirm repository returns.
     * trackExpressEnrollEvent is called only after a successful enrollment and before the booking
     * is confirmed, so it has already fired even if the confirmation then fails.
     */
    suspend fun confirmBooking(
        preBookingId: String,
        userDetails: MyDetailsViewModel,
        roomConfigurations: List<CheckoutRoomConfiguration>,
        paymentDetails: PaymentMethod,
        enrollUser: Boolean,
        userAcceptsNewsletters: Boolean,
        trackExpressEnrollEvent: (String) -> Unit
    ): Either<DomainException, String> {
        // Without user preferences the booking is made as a guest, enrolling first when requested
        return when (val userPreferences = userPreferencesRepository.getUserPreferences()) {
            is Either.Left -> {
                // Enrollment happens only when requested and no rewards number was entered; a
                // guest who typed a number books with it and is not enrolled.
                if (enrollUser && userDetails.radissonRewardsNumber.isNullOrBlank()) {
                    // If enrollment fails its Left is returned and no booking is attempted.
                    authRepository.enrollGuest(
                        EnrollGuestInput(
                            userDetails, userAcceptsNewsletters
                        )
                    ) flatMap { response ->
                        trackExpressEnrollEvent(response.rewardsNumber)
                        // The booking carries the rewards number and frequent guest number
                        // returned by enrollment; authentication stays null because there is no
                        // stored token on this path.
                        bookingConfirmRepository.confirmBookingForMyself(
                            preBookingId = preBookingId,
                            authentication = null,
                            userDetails = userDetails.copy(radissonRewardsNumber = response.rewardsNumber),
                            roomConfigurations = roomConfigurations,
                            paymentDetails = paymentDetails,
                            frequentGuestNumber = response.frequentGuestNumber
                        )
                    }
                } else {
                    // A plain guest booking keeps the entered details as they are and sends no
                    // frequent guest number.
                    bookingConfirmRepository.confirmBookingForMyself(
                        preBookingId = preBookingId,
                        authentication = null,
                        userDetails = userDetails.copy(radissonRewardsNumber = userDetails.radissonRewardsNumber),
                        roomConfigurations = roomConfigurations,
                        paymentDetails = paymentDetails,
                        frequentGuestNumber = null
                    )
                }
            }
            is Either.Right -> {
                // r is the value inside the Right, the stored preferences whose token
                // authenticates every call on this path.
                val dataUserPreferences = userPreferences.r
                // The logged-in customer is loaded first, and a failure there returns its Left
                // without booking. Any bookingFor other than OTHER books for the user with the
                // customer's frequent guest number; OTHER books for another guest and records the
                // logged-in member as the Arranger through their rewards and frequent guest
                // numbers.
                loyaltyCustomerRepository.me(
                    dataUserPreferences.token
                ) flatMap { loyaltyCustomer ->
                    if (userDetails.bookingFor != BookingFor.OTHER) bookingConfirmRepository.confirmBookingForMyself(
                        preBookingId = preBookingId,
                        authentication = dataUserPreferences.token,
                        userDetails = userDetails,
                        roomConfigurations = roomConfigurations,
                        paymentDetails = paymentDetails,
                        frequentGuestNumber = loyaltyCustomer.frequentGuestNumber
                    )
                    else bookingConfirmRepository.confirmBookingForAnotherGuest(
                        preBookingId = preBookingId,
                        authentication = dataUserPreferences.token,
                        userDetails = userDetails.copy(radissonRewardsNumber = userDetails.radissonRewardsNumber),
                        roomConfigurations = roomConfigurations,
                        paymentDetails = paymentDetails,
                        arranger = Arranger(
                            rewardsNumber = loyaltyCustomer.rewardsNumber,
                            frequentGuestNumber = loyaltyCustomer.frequentGuestNumber,
                        )
                    )
                }
            }
        }
    }

    suspend fun getCountries(): Either<DomainException, List<Country>> {
        return countryRepository.getCountries()
    }

    suspend fun getStatesForCountry(countryCode: String): Either<DomainException, List<State>> {
        return countryRepository.getCountryStates(countryCode)
    }

    /**
     * Returns nothing, so the result of saving the newsletter choice is not passed back to the
     * caller.
     */
    suspend fun saveGuestNewsletterConfiguration(customer : MyDetailsViewModel, marketingEmailConsent : Boolean) {
        // A null or blank language code falls back to "app-en-us" before
        // getLanguageCodeOfAppLanguage turns it into the language code sent with the request.
        val isoLanguage = getLanguageCodeOfAppLanguage (preferencesHelper.getSettingsPreferences().languageCode?.ifBlank { "app-en-us" } ?: "app-en-us")
        authRepository.saveGuestNewsletter(
            SaveGuestNewsletterInput(
                customer = customer,
                languageCode = isoLanguage,
                marketingEmailsConsent = marketingEmailConsent
            )
        )
    }

    /**
     * Needs the stored token; with no stored preferences the Left is returned and no card info is
     * requested.
     */
    suspend fun getCardInfo(): Either<DomainException, FNBOCardInfo> = userPreferencesRepository.getUserPreferences().flatMap { userPreferences->
        cardFNBOCardInfoRepository.getFNBOCardInfo(userPreferences.token)
    }


    /**
     * Not suspending; the repository's result is returned unchanged.
     */
    fun getSearchPreferences() : Either<DomainException, SearchPreferences> =
        searchPreferencesRepository.getSearchPreferencesOrDefault()

    /**
     * Always yields an Int: zero when no user preferences are stored, when memberId is null, when
     * the points call fails or returns null, or when anything inside throws, which runCatching
     * turns into the default.
     */
    suspend fun getBookingRewardPoints(
        marketCode: String,
        price: Price,
        hotelCode: String,
        memberId: Int?
    ): Int {
        // The Triple is built only when both preferences and memberId exist; a failed hotel lookup
        // does not stop it, the brand just becomes an empty code. Example: memberId 42 with the
        // hotel lookup failing still sends a request with an empty brand, the price's currency and
        // its getTotalPrice() as room revenue.
        return runCatching {
            //Make the basic checks regarding the inputs (basically, check if the user is logged in, and get
            // the hotel's brand)
            val basicInputData = userPreferencesRepository.getUserPreferences()
                .getOrNull()
                ?.let { userPreferences ->
                    memberId?.let {
                        //Get the hotel's brand
                        getHotel(hotelCode).getOrNull().let { hotel ->
                            Triple(
                                userPreferences,
                                hotel?.brand?.code ?: "",
                                memberId
                            )
                        }
                    }
                }

            //Ask for how many booking points will the user get for this search room configuration
            basicInputData?.let { (userPreferences, hotelBrand, memberIdInt) ->
                GetBookingPointsRequest(
                    brand = hotelBrand,
                    currencyCode = price.currency,
                    memberId = memberIdInt,
                    rateMarketCode = marketCode,
                    totalRoomRevenue = price.getTotalPrice()
                ).let { geBookingPointsRequest ->
                    loyaltyCustomerRepository.getLoyaltyBookingPoints(
                        userPreferences.token,
                        geBookingPointsRequest
                    )
                        .getOrNull()
                }
            } ?: 0
        }.getOrDefault(0)
    }

    /**
     * Banners are fetched only when the dynamic config for the FNBO key holds true under that key;
     * false or a missing entry gives a Left with FNBO_DISABLED, and a failed config read returns
     * its own Left.
     */
    suspend fun getCheckoutBanners(): Either<DomainException, CheckoutBanners> = dynamicConfigRepository.getDynamicConfig(DynamicConfigKeys.KEY_FNBO.key).flatMap { map ->
        if(map.keys[DynamicConfigKeys.KEY_FNBO.key] == true){
            checkoutBannersRepository.getCheckoutBanners()
        }else Either.left(InternalException(problem = InternalProblem.FNBO_DISABLED))
    }

}
