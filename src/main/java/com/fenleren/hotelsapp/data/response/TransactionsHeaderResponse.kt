/*
 * Holds a title and a description, both of which may be null.
 */
package com.fenleren.hotelsapp.data.response

data class TransactionsHeaderResponse(
    val title: String?,
    val description: String?
)
