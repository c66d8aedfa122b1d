/*
 * Holds optional display fields plus a non-null list of benefit categories.
 */
package com.fenleren.hotelsapp.data.entity

data class BenefitEntity(
    val title: String?,
    val description: String?,
    val iconName: String?,
    val url: String?,
    val categories: List<BenefitCategoryEntity>
)
