/*
 * Pairs a description with its PriceEntity for one stay option.
 */
package com.fenleren.hotelsapp.data.entity

data class StayOptionsPriceEntity(
    val description: String,
    val price: PriceEntity
)
