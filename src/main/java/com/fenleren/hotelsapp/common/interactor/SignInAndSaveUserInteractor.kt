/*
 * Authenticates the given user and, on success, stores the user, password and returned token in
 * preferences before returning Unit. The same authentication result is passed to a coroutine
 * launched in GlobalScope. When that result is a token, the coroutine loads future bookings,
 * fetches their distinct hotels and calls guestBookingsRepository.getBookings once per booking.
 * The caller gets its answer without waiting for that background work, whose outcome is not
 * returned.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.data.request.BookingLoadingState
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import com.fenleren.hotelsapp.domain.repository.GuestBookingsRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.MyBookingsRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.funktionale.either.Either
import org.funktionale.either.flatMap

/**
 * Tries to authenticate the user with the provided credentials and saves them together with the
 * authentication token; the user's future bookings and their hotels are then loaded in the background
 */
class SignInAndSaveUserInteractor(private val authRepository: AuthRepository,
                                  private val userPreferencesRepository: UserPreferencesRepository,
                                  private val myBookingsRepository: MyBookingsRepository,
                                  private val hotelsRepository: HotelRepository,
                                  private val guestBookingsRepository: GuestBookingsRepository)
    : Interactor<SignInAndSaveUserInteractor.Request, Unit> {

    /**
     * Credentials are passed unchanged to authentication and then saved as given.
     */
    data class Request(val user: String, val password: String)

    /**
     * A Left from authentication skips saving and all hotel and guest calls, and is returned
     * unchanged; a Right token becomes Right(Unit).
     */
    override suspend operator fun invoke(request: Request): Either<DomainException, Unit> =
            authRepository.suspendableAuthentication(request.user, request.password)
                    .map {
                        /**
                         * Saving runs only on the Right branch and finishes before the launched
                         * work starts reading the token.
                         */
                        userPreferencesRepository.saveUserPreferences(request.user, request.password, it)
                        it
                    }.apply {
                        // The work is launched without being awaited or tied to a caller scope, so
                        // invoke returns right after starting it.
                        GlobalScope.launch {
                            // The right projection's map runs only when both authentication and
                            // the bookings load give a Right; a Left at either step skips the
                            // hotel and guest calls.
                            this@apply.flatMap { token ->
                                myBookingsRepository
                                        .loadFuturesBookings(token, BookingLoadingState.default)
                            }
                                    .right()
                                    .map { bookingsResponse ->

                                        val hotelCodes = bookingsResponse.bookings
                                                .map { hotel -> hotel.hotelCode }.distinct()
                                        // Codes are de-duplicated first, so three bookings at two
                                        // hotels give one getHotels call with two codes; with no
                                        // bookings there is no call.
                                        if (hotelCodes.isNotEmpty()) hotelsRepository.getHotels(hotelCodes)

                                        // There is one call per booking, even when several
                                        // bookings share a hotel.
                                        bookingsResponse.bookings.forEach {
                                            guestBookingsRepository.getBookings(BookingRequest(it))
                                        }
                                    }
                        }
                    }.right().map { }
}
