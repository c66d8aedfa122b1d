/*
 * Logs the user out and clears their locally held data. It first drops the logged-in user info
 * from the analytics data layer, performs the loyalty logout with the request string, then pushes
 * fresh user information to analytics. After that it wipes bookings, saved hotels, user
 * preferences, the loyalty customer and the stored customer account, in that fixed order.
 */
package com.fenleren.hotelsapp.profile.myaccount.interactor

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.uncategorized.UserInformationEventData
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import com.fenleren.hotelsapp.domain.repository.CustomerAccountRepository
import com.fenleren.hotelsapp.domain.repository.GuestBookingsRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.MyBookingsRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either

class GetLogoutInteractor(
    private val authRepository: AuthRepository,
    private val bookingsRepository: GuestBookingsRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository,
    private val hotelRepository: HotelRepository,
    private val myBookingsRepository: MyBookingsRepository,
    private val customerAccountRepository: CustomerAccountRepository,
    private val tagManager: TagManager,
    private val getUserInformationInteractor: GetUserInformationInteractor
) : Interactor<String, Unit> {
    override suspend operator fun invoke(request: String): Either<DomainException, Unit> {
        // Runs first, before the logout call and before new user information is added below.
        tagManager.removeUserInfoLoggedDataLayer()
        // Whatever this call returns is not checked, so the clearing steps run even if it fails.
        authRepository.loyaltyLogout(request)
        // Report the post-logout user information to analytics; failures are ignored
        getUserInformationInteractor(Unit)
            .right().map { response ->
                tagManager.addEventData(UserInformationEventData(response))
            }
        bookingsRepository.removeBookingsPreferences()
        myBookingsRepository.removeMyBookingsDB()
        hotelRepository.removeHotelsPreferences()
        userPreferencesRepository.removeUserPreferences()
        loyaltyCustomerRepository.clearLoyaltyCustomer()
        // Only this last removal decides the returned Either; the results of the earlier removals
        // are discarded.
        return customerAccountRepository.removeCustomerAccountDB()
    }
}
