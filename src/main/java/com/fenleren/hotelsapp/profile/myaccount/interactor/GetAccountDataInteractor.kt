/*
 * Builds the account screen data for the signed-in customer. It reads stored user preferences for
 * a token, then fetches transactions, ecerts and the customer profile concurrently with that
 * token. The three results are merged into one Response, where a field is null when its fetch
 * failed. A left is returned only when preferences fail, or when transactions fail and neither
 * ecerts nor the profile loaded; ecerts and profile errors are otherwise dropped.
 */
package com.fenleren.hotelsapp.profile.myaccount.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.CustomerProfile
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.TransactionInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.CustomerProfileRepository
import com.fenleren.hotelsapp.domain.repository.EcertsRepository
import com.fenleren.hotelsapp.domain.repository.TransactionsRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class GetAccountDataInteractor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val ecertsRepository: EcertsRepository,
    private val transactionsRepository: TransactionsRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : Interactor<GetAccountDataInteractor.Request, Either<DomainException, GetAccountDataInteractor.Response>> {

    data class Request(
        val ecertsLimit: String,
        val transactionInput: TransactionInput
    )

    /**
     * Each field is null when its fetch returned an error.
     */
    data class Response(
        val customerProfile: CustomerProfile?,
        val transactions: List<Transaction>?,
        val ecerts: List<Ecert>?
    )

    override suspend fun invoke(request: Request): Either<DomainException, Response> = coroutineScope {
        /**
         * The right projection's flatMap runs the block only when preferences loaded; a
         * preferences error is returned as is, and no fetch starts.
         */
        userPreferencesRepository.getUserPreferences().right().flatMap { userPreferences ->

            val transactionsResponseDeferred = async {
                transactionsRepository.getTransactions(
                    authorization = userPreferences.token,
                    transactionInput = request.transactionInput
                )
            }

            val ecertsResponseDeferred = async {
                ecertsRepository.getMyEcerts(
                    authorization = userPreferences.token,
                    limit = request.ecertsLimit
                )
            }

            val customerProfileResponseDeferred = async {
                customerProfileRepository.getCustomerProfile(
                    authentication = userPreferences.token
                )
            }

            // Awaiting only after all three async calls have started lets the requests overlap
            // instead of running one after another.
            val (transactionsException, transactions) = transactionsResponseDeferred.await()
            // Errors from ecerts and profile are ignored, and only the value or null is kept.
            val (_, ecerts) = ecertsResponseDeferred.await()
            val (_, customerProfile) = customerProfileResponseDeferred.await()

            // Fail only when transactions failed and no other data could be loaded
            if (transactionsException != null && ecerts == null && customerProfile == null) {
                // Example: if transactions, ecerts and profile all fail, the result is the
                // transactions error; if only ecerts loaded, the result is a Response with ecerts
                // and null transactions and profile.
                Either.left(transactionsException)
            } else {
                Either.right(
                    Response(
                        customerProfile = customerProfile,
                        transactions = transactions,
                        ecerts = ecerts
                    )
                )
            }
        }
    }
}
