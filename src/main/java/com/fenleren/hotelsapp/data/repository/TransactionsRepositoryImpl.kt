/*
 * Fetches transaction data through the API client and maps successful responses into domain
 * objects, returning API failures unchanged on the left of an Either. Both methods fold the
 * client's result the same way. Exceptions thrown while building domain objects are caught and
 * reported as MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.request.TransactionRequest
import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.TransactionHeader
import com.fenleren.hotelsapp.domain.TransactionInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.TransactionsRepository
import org.funktionale.either.Either

class TransactionsRepositoryImpl(private val apiClient: RadissonApiClient) :
	TransactionsRepository {

	override suspend fun getTransactions(authorization: String, transactionInput: TransactionInput): Either<DomainException, List<Transaction>> {
		val response = apiClient.getTransactions(authorization, TransactionRequest(transactionInput))

		return response.fold(
				{
					// Failures from the API client are passed on unchanged.
					Either.left(it)
				},
				{
					try {
						// Every item must map: one failure drops the whole list and yields
						// MAPPING_ERROR instead of a partial result.
						val transaction = it.transactions.map { item -> Transaction(item) }
						Either.right(transaction)
					} catch (ex: Throwable) {
						Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = ex))
					}
				}
		)
	}


	override suspend fun getHeaderTransactions(): Either<DomainException, TransactionHeader> {
		val response = apiClient.getHeaderTransactions()

		return response.fold(
				{
					Either.left(it)
				},
				{
					try {
						// The header is built inside the try, so a mapping failure is returned as
						// MAPPING_ERROR and not thrown.
						Either.right(TransactionHeader(it))
					} catch (ex: Throwable) {
						Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = ex))
					}

				}
		)
	}

}
