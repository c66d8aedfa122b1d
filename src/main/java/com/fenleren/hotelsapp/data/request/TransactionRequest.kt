/*
 * Holds a transaction type and a date range, with dateFrom and dateTo kept as plain strings.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.domain.TransactionInput
import com.fenleren.hotelsapp.domain.TransactionType

data class TransactionRequest(
    val type: TransactionType,
    val dateFrom: String,
    val dateTo: String
) {
    /**
     * Copies type, dateFrom and dateTo from a TransactionInput unchanged, passed by position in
     * that order.
     */
    constructor(transactionInput: TransactionInput) : this(
        transactionInput.type,
        transactionInput.dateFrom,
        transactionInput.dateTo
    )
}
