/*
 * Holds a slider benefit's required title and an optional icon string.
 */
package com.fenleren.hotelsapp.data.entity

data class HighlightedBenefitSliderEntity(
    val title: String,
    val icon: String?
)
