/*
 * Contract for a transactions header and a list of transactions; the list call needs an
 * authorization string and a TransactionInput.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.TransactionHeader
import com.fenleren.hotelsapp.domain.TransactionInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface TransactionsRepository {
    suspend fun getHeaderTransactions(): Either<DomainException, TransactionHeader>
    suspend fun getTransactions(authorization: String, transactionInput: TransactionInput): Either<DomainException, List<Transaction>>
}
