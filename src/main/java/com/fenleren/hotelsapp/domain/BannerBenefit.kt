/*
 * Carries a benefit's optional title, subtitle and icon, copied directly from the matching
 * response entity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.FnboBannerBenefitEntity

data class BannerBenefit(
    val title: String?,
    val subtitle: String?,
    val icon: String?
) {
    constructor(entity: FnboBannerBenefitEntity) : this(
        title = entity.title,
        subtitle = entity.subtitle,
        icon = entity.icon
    )
}
