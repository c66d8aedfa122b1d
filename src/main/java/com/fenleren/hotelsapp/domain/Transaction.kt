/*
 * Converts a stored transaction into its domain form, parsing the ISO date string into a LocalDate
 * and wrapping the description and each detail in their domain types.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.data.entity.TransactionEntity

import org.threeten.bp.LocalDate

data class Transaction(
        val postedDate: LocalDate,
        val totalPoints: Int,
        val type: TransactionType,
        val description: TransactionDescription,
        val details: List<TransactionDetail>?
){
    constructor(entity: TransactionEntity): this(
            postedDate = parseIsoDate(entity.postedDate),
            totalPoints = entity.totalPoints,
            type = entity.type,
            description = TransactionDescription(entity.description),
            details = entity.details?.map { t -> TransactionDetail(t) }
    )
}
