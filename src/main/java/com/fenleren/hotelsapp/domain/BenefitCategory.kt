/*
 * Domain form of one benefit category, copied field for field from a BenefitCategoryEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.BenefitCategoryEntity

data class BenefitCategory(
    val name: String,
    val type: BenefitCategoryType,
    val isAvailable: Boolean,
    val text: String?
) {
    /**
     * Only text may be null; name, type and availability must be present.
     */
    constructor(entity: BenefitCategoryEntity) : this(
        name = entity.name,
        type = entity.type,
        isAvailable = entity.isAvailable,
        text = entity.text
    )
}
