/*
 * Maps a HighlightedServiceEntity to a service; title and description are required, subtitle and
 * image path optional.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HighlightedServiceEntity

data class HighlightedService(
    val title: String,
    val subtitle: String?,
    val description: String,
    val imagePath: String?
) {
    constructor(title: HighlightedServiceEntity) : this(title.title, title.subtitle, title.description, title.imagePath)
}
