/*
 * Domain form of a benefit whose text fields may be null, built from a BenefitEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.BenefitEntity

data class Benefit(
    val title: String?,
    val description: String?,
    val iconName: String?,
    val url: String?,
    val categories: List<BenefitCategory>
) {
    /**
     * Each category entity becomes a BenefitCategory, in the same order.
     */
    constructor(entity: BenefitEntity) : this(
        title = entity.title,
        description = entity.description,
        iconName = entity.iconName,
        url = entity.url,
        categories = entity.categories.map { BenefitCategory(it) }
    )
}
