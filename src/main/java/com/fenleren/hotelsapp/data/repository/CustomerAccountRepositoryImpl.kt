/*
 * Serves the customer account stored by the DAO as LiveData and refreshes it from the loyalty
 * summary API call. Each successful refresh is saved locally, so observers of getCustomerAccount
 * receive the new value. Errors come back as Left values instead of thrown exceptions: no
 * connection, a mapping failure or a failed clear. The online flag comes from preferences, and
 * when it is false no API call is made.
 */
package com.fenleren.hotelsapp.data.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.data.room.dao.CustomerAccountDao
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.CustomerAccountRepository
import org.funktionale.either.Either

class CustomerAccountRepositoryImpl(
	private val preferencesHelper: PreferencesHelper,
	private val customerAccountDao: CustomerAccountDao,
	private val apiClient: RadissonApiClient
) : CustomerAccountRepository {

	/**
	 * Lazy, so the flag is read on the first loadCustomerAccount call and then kept for the life
	 * of this instance; later preference changes are not seen here.
	 */
	private val isAppOnline: Boolean by lazy { preferencesHelper.globalPreferences.isAppOnline }

	override fun getCustomerAccount(): LiveData<CustomerAccount?> {
		return customerAccountDao.getLiveData()
	}

	override suspend fun loadCustomerAccount(authentication: String): Either<DomainException, CustomerAccount> {
		if (isAppOnline.not()) return Either.left(
			InternalException(
				problem = InternalProblem.NO_CONNECTION
			)
		)
		// A Left from the API passes through both flatMaps unchanged, so only a successfully
		// mapped account reaches the save step.
		return apiClient.loyaltySummaryMe(authentication)
			.flatMap { response ->
				try {
					Either.right(CustomerAccount(response.customerAccount))
				} catch (e: Throwable) {
					Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
				}
			}
			.flatMap { customerAccount ->
				saveCustomerAccount(customerAccount)
				// The save is not inside a try, so a DAO exception leaves this suspend function as
				// a thrown exception rather than a Left.
				Either.right(customerAccount)
			}
	}

	/**
	 * A local clear up
	 */
	override suspend fun removeCustomerAccountDB(): Either<DomainException, Unit> {
		try {
			customerAccountDao.clear()
			return Either.right(Unit)
		} catch (e: Throwable) {
			return Either.left(
				InternalException(
					problem = InternalProblem.UNKNOWN_ERROR,
					cause = e
				)
			)
		}
	}

	// Updates the stored account (keeping its id) or inserts it when none is stored yet
	private suspend fun saveCustomerAccount(customerAccount: CustomerAccount) {
		// Reads the current row first; copying its id makes the update replace that row instead of
		// adding a second one.
		customerAccountDao.get().let {
			if (it == null)
				customerAccountDao.insertCustomer(customerAccount)
			else customerAccountDao.updateCustomer(customerAccount.copy(id = it.id))
		}
	}
}
