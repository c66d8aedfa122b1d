/*
 * Wraps a description and its services; the entity constructor converts each service entity,
 * keeping order, through HighlightedService's entity constructor.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HighlightedServicesEntity

data class HighlightedServices(
    val description: String,
    val services: List<HighlightedService>
) {
    constructor(highlightedServicesEntity: HighlightedServicesEntity) :
            this(
                highlightedServicesEntity.description,
                highlightedServicesEntity.services.map { HighlightedService(it) }
            )
}
