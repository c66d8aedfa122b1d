/*
 * Groups a list of highlighted services under one shared description.
 */
package com.fenleren.hotelsapp.data.entity

data class HighlightedServicesEntity(
    val description: String,
    val services: List<HighlightedServiceEntity>
)
