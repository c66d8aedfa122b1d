/*
 * Fetches the user's upcoming, past and cancelled bookings, the hotels those bookings reference,
 * and the user's loyalty member type. Each network bookings load first reads the stored user
 * preferences and passes their token to the matching bookings-repository call; loadBookingsModel
 * does this chaining. Results are funktionale Either values, so a Left DomainException from an
 * earlier step is returned as is and later steps do not run. Hotel lookups and the cached upcoming
 * bookings go straight to their repositories without a token.
 */
package com.fenleren.hotelsapp.bookings.mybookings.interactor

import com.fenleren.hotelsapp.data.request.BookingLoadingState
import com.fenleren.hotelsapp.domain.Bookings
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.UserPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.MyBookingsRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository

import org.funktionale.either.Either

class GetMyBookingsService(
    private val myBookingsRepository: MyBookingsRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val hotelsRepository: HotelRepository,
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository
) {
    /**
     * Uses the default loading state. A preferences or network failure comes back as Left rather
     * than false, and a null bookings list counts as empty, giving Right(false).
     */
    suspend fun hasUpcomingBookings(): Either<DomainException, Boolean> {
        return getFuturesBookingsFromNetwork(BookingLoadingState.default).right().map { bookings ->
            bookings.bookings.orEmpty().isNotEmpty()
        }
    }

    suspend fun getFuturesBookingsFromNetwork(state: BookingLoadingState):
        Either<DomainException, Bookings> = loadBookingsModel { userPreferences ->
        myBookingsRepository.loadFuturesBookings(userPreferences.token, state)
    }

    suspend fun getPastBookingsFromNetwork(state: BookingLoadingState):
        Either<DomainException, Bookings> = loadBookingsModel { userPreferences ->
        myBookingsRepository.loadPastBookings(userPreferences.token, state)
    }

    suspend fun getCancelledBookingsFromNetwork(state: BookingLoadingState):
        Either<DomainException, Bookings> = loadBookingsModel { userPreferences ->
        myBookingsRepository.loadCancelledBookings(userPreferences.token, state)
    }

    /**
     * Reads the cached upcoming bookings without a token.
     */
    suspend fun getFuturesBookingsFromDb(state: BookingLoadingState):
        Either<DomainException, Bookings> {
        return myBookingsRepository.getFuturesBookingsFromDb(state)
    }

    /**
     * Gives Right(true) only when the loyalty profile, loaded with the stored token, reports
     * isTravelAgent. A preferences failure skips the loyalty call.
     */
    suspend fun getCostumerMemberType(): Either<DomainException, Boolean> =
        userPreferencesRepository.getUserPreferences().right().flatMap { preferences ->
            loyaltyCustomerRepository.me(preferences.token).right().map {
                it.isTravelAgent
            }
        }

    /**
     * Returns a plain list, not an Either.
     */
    suspend fun getHotelsFromDB(bookings: Bookings): List<Hotel> {
        return hotelsRepository.getHotelsFromDb(bookings.hotelCodes)
    }

    suspend fun getHotelsFormNetWork(
        bookings: Bookings
    ): Either<DomainException, List<Hotel>> {
        return hotelsRepository.getHotels(bookings.hotelCodes)
    }

    /**
     * The loader runs only on a Right preferences value, and its own Either becomes the result
     * unchanged.
     */
    private suspend fun loadBookingsModel(
        loadBookings: suspend (UserPreferences) ->
            Either<DomainException, Bookings>
    ): Either<DomainException, Bookings> =
        userPreferencesRepository.getUserPreferences()
            .right().flatMap { loadBookings(it) }

    fun clearBookingsCache() {
        myBookingsRepository.clearBookingsCache()
    }
}
