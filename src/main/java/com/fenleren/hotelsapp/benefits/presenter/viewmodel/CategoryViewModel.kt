/*
 * Turns one benefit category into the values its card needs: the category type, its tier
 * requirement and its name. It also supplies drawable ids for the normal and selected icons and a
 * label key. The secondary constructor builds these from a domain category. The three getters each
 * switch on the type, so every derived value follows from benefitCategoryType.
 */
package com.fenleren.hotelsapp.benefits.presenter.viewmodel

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.domain.BenefitCategory
import com.fenleren.hotelsapp.domain.BenefitCategoryType
import com.fenleren.hotelsapp.domain.TierRequirement

class CategoryViewModel(val benefitCategoryType: BenefitCategoryType,
                        val tierRequirement: TierRequirement,
                        val name: String) {

    /**
     * Picks the requirement by enum ordinal, so tierRequirements must follow the declaration order
     * of BenefitCategoryType. For example, a type with ordinal 2 takes tierRequirements[2], and a
     * list shorter than that throws IndexOutOfBoundsException.
     */
    constructor(benefitCategory: BenefitCategory, tierRequirements: List<TierRequirement>) :
            this(
                    benefitCategoryType = benefitCategory.type,
                    tierRequirement = tierRequirements[benefitCategory.type.ordinal],
                    name = benefitCategory.name
            )

    /**
     * There is no else branch because these when expressions cover every enum constant, so adding
     * a BenefitCategoryType stops compilation until each getter handles it.
     */
    val iconRes
        get() = when (benefitCategoryType) {
            BenefitCategoryType.silverCategory -> R.drawable.card_silver
            BenefitCategoryType.platinumCategory -> R.drawable.card_platinum
            BenefitCategoryType.goldCategory -> R.drawable.card_gold
            BenefitCategoryType.clubCategory -> R.drawable.card_club
        }

    val selectedIconRes
        get() = when (benefitCategoryType) {
            BenefitCategoryType.silverCategory -> R.drawable.card_silver_selected
            BenefitCategoryType.platinumCategory -> R.drawable.card_platinum_selected
            BenefitCategoryType.goldCategory -> R.drawable.card_gold_selected
            BenefitCategoryType.clubCategory -> R.drawable.card_club_selected
        }

    /**
     * Returns a key for a labelManager lookup, not display text.
     */
    val keyLabel: String
        get() = when (benefitCategoryType) {
            BenefitCategoryType.silverCategory -> "rrSilverRequisites"
            BenefitCategoryType.platinumCategory -> "rrPlatinumRequisites"
            BenefitCategoryType.goldCategory -> "rrGoldRequisites"
            BenefitCategoryType.clubCategory -> "rrClubRequisites"
        }
}
