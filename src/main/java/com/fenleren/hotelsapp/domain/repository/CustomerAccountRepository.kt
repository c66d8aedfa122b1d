/*
 * Declares loading the customer account with an authentication value, observing it through
 * LiveData, and removing the stored copy.
 */
package com.fenleren.hotelsapp.domain.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface CustomerAccountRepository {
    suspend fun loadCustomerAccount(authentication: String): Either<DomainException, CustomerAccount>
    /**
     * Both the LiveData and the account it holds may be null.
     */
    fun getCustomerAccount(): LiveData<CustomerAccount?>?
    suspend fun removeCustomerAccountDB(): Either<DomainException, Unit>
}
