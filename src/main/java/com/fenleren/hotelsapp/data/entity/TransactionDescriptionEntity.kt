/*
 * Text describing one transaction; only mainLabel is non-null, all other fields may be null.
 */
package com.fenleren.hotelsapp.data.entity

data class TransactionDescriptionEntity(
    val mainLabel: String,
    val subLabels: List<String>?,
    val dates: List<String>?,
    val order: String?,
    val viewDetails: String?
)
