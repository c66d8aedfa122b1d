/*
 * Stores a date as separate integer year and month, with no day part.
 */
package com.fenleren.hotelsapp.data.response

data class ExpirationDateEntity(
    val year: Int,
    val month: Int,
)
