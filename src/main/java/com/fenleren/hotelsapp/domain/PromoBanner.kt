/*
 * Builds a banner from a FnboBannerEntity by copying the title and subtitle and converting the
 * benefits and image; a null list or image stays null rather than becoming empty.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.FnboBannerEntity

data class PromoBanner(
    val title: String?,
    val subtitle: String?,
    val benefits: List<BannerBenefit>?,
    val image: ExternalImage?
) {
    constructor(entity: FnboBannerEntity) :
            this(
                entity.title,
                entity.subtitle,
                entity.benefitList?.map { BannerBenefit(it) },
                entity.image?.let { ExternalImage(it) }
            )
}
