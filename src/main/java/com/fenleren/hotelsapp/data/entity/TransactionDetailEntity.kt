/*
 * One line item of a transaction; points and quantity may each be null.
 */
package com.fenleren.hotelsapp.data.entity

data class TransactionDetailEntity(
    val label: String,
    val points: Double?,
    val quantity: Int?
)
