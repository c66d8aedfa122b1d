/*
 * Maps a HighlightedBenefitEntity into a benefit whose title, description and icon may each be
 * null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HighlightedBenefitEntity

class HighlightedBenefit(
    val title: String?,
    val description: String?,
    val icon: String?
) {
    constructor(entity: HighlightedBenefitEntity) : this(entity.title, entity.description, entity.icon)
}
