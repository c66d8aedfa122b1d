/*
 * A posted transaction; totalPoints is an Int, while each detail line's points are Double.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.TransactionType

data class TransactionEntity(
    val postedDate: String,
    val totalPoints: Int,
    val type: TransactionType,
    val description: TransactionDescriptionEntity,
    val details: List<TransactionDetailEntity>?
)
