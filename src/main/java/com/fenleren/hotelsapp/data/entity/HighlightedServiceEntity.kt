/*
 * Holds one highlighted service's title, optional subtitle, description and optional image path.
 */
package com.fenleren.hotelsapp.data.entity

data class HighlightedServiceEntity(
    val title: String, val subtitle: String?, val description: String,
    val imagePath: String?
)
