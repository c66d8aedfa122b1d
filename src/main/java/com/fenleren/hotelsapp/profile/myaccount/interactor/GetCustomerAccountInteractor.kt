/*
 * Exposes the customer account as observable LiveData from the account repository, or loads it
 * once using the token from stored user preferences.
 */
package com.fenleren.hotelsapp.profile.myaccount.interactor

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.common.InteractorLiveData
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.CustomerAccountRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either

class GetCustomerAccountInteractor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val customerAccountRepository: CustomerAccountRepository
) : InteractorLiveData<Unit, CustomerAccount?, CustomerAccount> {
    /**
     * The !! throws a NullPointerException if the repository returns null.
     */
    override fun executeLiveData(request: Unit): LiveData<CustomerAccount?> = customerAccountRepository.getCustomerAccount()!!

    /**
     * The account load runs only when reading preferences yields Right; a Left from preferences is
     * returned unchanged.
     */
    override suspend fun execute(request: Unit): Either<DomainException, CustomerAccount> =
        userPreferencesRepository.getUserPreferences().right().flatMap {
            customerAccountRepository.loadCustomerAccount(it.token)
        }
}
