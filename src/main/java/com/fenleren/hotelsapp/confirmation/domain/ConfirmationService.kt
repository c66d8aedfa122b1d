/*
 * Serves confirmation-related data by delegating to repositories and interactors, and each call
 * returns an Either whose Left carries a DomainException. Most methods pass their argument
 * straight to one interactor and return its result unchanged. The FNBO banner path reads a dynamic
 * config flag first and queries ConfirmationRepository only when that flag allows it. Logged-user
 * data is chained: the stored user preferences supply the token used to load the loyalty customer.
 * getSettings is the exception, because it unwraps its Either instead of returning it.
 */
package com.fenleren.hotelsapp.confirmation.domain

import com.fenleren.hotelsapp.bookings.root.interactor.GetBookingsInteractor
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.GetBookingInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.GetCardTypeInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.GetConfirmationBannerInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.RemoveSearchPreferencesInteractor
import com.fenleren.hotelsapp.confirmation.domain.model.ConfirmationFnboBanners
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.CardType
import com.fenleren.hotelsapp.domain.ConfirmationBanner
import com.fenleren.hotelsapp.domain.DynamicConfigKeys
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.UserPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.DynamicConfigRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.profile.searchecerts.interactor.SearchEcertInteractor
import org.funktionale.either.Either

class ConfirmationService(
    private val confirmationRepository: ConfirmationRepository,
    private val dynamicConfigRepository: DynamicConfigRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository,
    private val getSearchPreferencesInteractor: GetSearchPreferencesInteractor,
    private val removeSearchPreferencesInteractor: RemoveSearchPreferencesInteractor,
    private val getBookingInteractor: GetBookingInteractor,
    private val getBookingsInteractor: GetBookingsInteractor,
    private val getCardTypeInteractor: GetCardTypeInteractor,
    private val getSettingsInteractor: GetSettingsInteractor,
    private val getUserPreferencesInteractor: GetUserPreferencesInteractor,
    private val getConfirmationBannerInteractor: GetConfirmationBannerInteractor,
    private val searchEcertInteractor: SearchEcertInteractor
) {

    suspend fun getConfirmationFnboBanners(): Either<DomainException, ConfirmationFnboBanners> {

        // Reads the FNBO key from dynamic config. If the config fetch fails, the result stays a
        // Left and the flag check below never runs.
        val hideFromDesign = dynamicConfigRepository.getDynamicConfig(DynamicConfigKeys.KEY_FNBO.key)
            .right().flatMap {
                // The check uses == true, so a missing key and a false value both lead to the same
                // outcome. For example, keys without the FNBO entry yield
                // Left(InternalException(FNBO_DISABLED)).
                when {
                    it.keys[DynamicConfigKeys.KEY_FNBO.key] == true -> return@flatMap Either.right(false) // banners are only fetched while the FNBO flag is enabled
                    else -> return@flatMap Either.left(InternalException(problem = InternalProblem.FNBO_DISABLED))
                }
            }

        // Only the side of the Either matters here, and the Right's boolean is never read. A Left,
        // whether it came from the config fetch or from the disabled flag, is rebuilt as a Left of
        // the same exception so its type matches the banner result.
        return when (hideFromDesign) {

            is Either.Right ->  confirmationRepository.getConfirmationFnboBanner()

            is Either.Left -> Either.left(hideFromDesign.l)
        }
    }

    /**
     * Unwraps the Right directly. If the interactor returns a Left, get() on the right projection
     * throws instead of yielding an error value.
     */
    suspend fun getSettings(): SettingsPreferences = getSettingsInteractor.invoke(Unit).right().get()

    /**
     * Forwards the booking id to the interactor and returns its Either, success or failure,
     * unchanged.
     */
    suspend fun getBooking(bookingId: String): Either<DomainException, GetBookingInteractor.Response> {
        return getBookingInteractor(bookingId)
    }

    suspend fun getSearchPreferences(): Either<DomainException, SearchPreferences> {
        return getSearchPreferencesInteractor(Unit)
    }

    suspend fun getCardType(cardCode: String): Either<DomainException, CardType> {
        return getCardTypeInteractor(cardCode)
    }
    suspend fun getConfirmationBanner(): Either<DomainException,ConfirmationBanner> {
        return getConfirmationBannerInteractor(Unit)
    }

    suspend fun getUserPreferences () : Either<DomainException, UserPreferences> = getUserPreferencesInteractor(Unit)

    suspend fun searchEcert(promotionCode: String): Either<DomainException, Ecert?> = searchEcertInteractor(promotionCode)

    suspend fun getBookings(bookingRequest: BookingRequest): Either<DomainException, BookingDetail> = getBookingsInteractor(bookingRequest)

    suspend fun removeSearchPreferences(): Either<DomainException, Unit> = removeSearchPreferencesInteractor(Unit)

    /**
     * Loads the stored user preferences first, because they supply the token passed to me. If the
     * preferences come back as a Left, that Left is returned as is and me is not called.
     */
    suspend fun getLoggedUserData(): Either<DomainException, LoyaltyCustomer> {
        return userPreferencesRepository.getUserPreferences()
            .right().flatMap {
                // This return leaves getLoggedUserData itself, so the method's result is exactly
                // what me gives for that token.
                return loyaltyCustomerRepository.me(it.token)
            }
    }
}
