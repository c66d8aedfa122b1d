/*
 * Loads the user's transactions and returns each outcome as an Either, so failures arrive as
 * DomainException values. The header comes straight from the repository, while the list needs the
 * stored token first.
 */
package com.fenleren.hotelsapp.profile.alltransactions.domain

import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.TransactionHeader
import com.fenleren.hotelsapp.domain.TransactionInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.TransactionsRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map

class TransactionsService(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val transactionsRepository: TransactionsRepository
) {
    suspend fun getTransactionsHeader(): Either<DomainException, TransactionHeader> {

        return transactionsRepository.getHeaderTransactions()
    }

    suspend fun getTransactionsSorted(request: TransactionInput): Either<DomainException, List<Transaction>> {

        // A Left from preferences skips the repository call. Any Left is returned unchanged, and
        // map sorts only a successful list, newest posted date first.
        return userPreferencesRepository.getUserPreferences()
            .flatMap { userPreferences ->
                transactionsRepository.getTransactions(userPreferences.token, request)
            }
            .map { it.sortedWith(PostedDateComparator()) }
    }
}
