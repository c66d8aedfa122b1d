/*
 * Maps a HighlightedBenefitSliderEntity into a slider item with a required title and an optional
 * icon.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HighlightedBenefitSliderEntity

data class HighlightedBenefitSlider(
    val title: String,
    val icon: String?
) {
    constructor(entity: HighlightedBenefitSliderEntity) : this(entity.title, entity.icon)
}
