/*
 * Copies a stored transaction description's labels, dates, order and view-details text into the
 * domain type, where every field except mainLabel may be null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.TransactionDescriptionEntity

data class TransactionDescription(
        val mainLabel: String,
        val subLabels: List<String>?,
        val dates: List<String>?,
        val order: String?,
        val viewDetails: String?
) {
    constructor(entity: TransactionDescriptionEntity): this(
            mainLabel = entity.mainLabel,
            subLabels = entity.subLabels,
            dates = entity.dates,
            order = entity.order,
            viewDetails = entity.viewDetails
    )
}
