/*
 * Builds the domain form of a transaction detail line by copying a TransactionDetailEntity's
 * fields, and points and quantity stay nullable.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.TransactionDetailEntity

data class TransactionDetail(
    val label: String,
    val points: Double?,
    val quantity: Int?
) {
    constructor(
        entity: TransactionDetailEntity
    ) : this(
        label = entity.label,
        points = entity.points,
        quantity = entity.quantity
    )
}
