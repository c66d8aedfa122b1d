/*
 * Holds a transaction header's title and description, copied from a TransactionsHeaderResponse,
 * and either may be null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.TransactionsHeaderResponse

data class TransactionHeader(
    val title: String?,
    val description: String?
) {
    constructor(response: TransactionsHeaderResponse) : this(
        description = response.description,
        title = response.title
    )
}
