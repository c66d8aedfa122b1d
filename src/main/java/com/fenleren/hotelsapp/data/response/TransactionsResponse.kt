/*
 * Holds only a non-null list of transaction entities.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.TransactionEntity

data class TransactionsResponse(
    val transactions: List<TransactionEntity>
)
