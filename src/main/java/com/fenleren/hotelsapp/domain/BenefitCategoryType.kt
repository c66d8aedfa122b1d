/*
 * Lists benefit category tiers; the companion's default getter always returns clubCategory.
 */
package com.fenleren.hotelsapp.domain

enum class BenefitCategoryType {
    clubCategory,
    silverCategory,
    goldCategory,
    platinumCategory;
    companion object {
        val default: BenefitCategoryType
            get() = clubCategory
    }
}
