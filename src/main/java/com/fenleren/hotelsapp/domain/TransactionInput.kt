/*
 * Groups the transaction type filter with a date range held as strings.
 */
package com.fenleren.hotelsapp.domain

data class TransactionInput(
    val type: TransactionType,
    val dateFrom: String,
    val dateTo: String
)
