/*
 * Describes one benefit category by name, type, availability flag and optional text.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.BenefitCategoryType

data class BenefitCategoryEntity(
    val name: String,
    val type: BenefitCategoryType,
    val isAvailable: Boolean,
    val text: String?,
)
