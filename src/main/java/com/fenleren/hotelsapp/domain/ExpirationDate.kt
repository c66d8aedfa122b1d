/*
 * Year-and-month pair, built directly or by copying both fields from an ExpirationDateEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.ExpirationDateEntity

data class ExpirationDate(
    val year: Int,
    val month: Int
) {
    constructor(entity: ExpirationDateEntity) : this(entity.year, entity.month)
}
