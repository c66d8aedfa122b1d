/*
 * Groups a nullable title, subtitle, ExternalImageEntity image and a nullable list of
 * FnboBannerBenefitEntity benefits.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.ExternalImageEntity

data class FnboBannerEntity(
    val subtitle: String?,
    val title: String?,
    val image: ExternalImageEntity?,
    val benefitList: List<FnboBannerBenefitEntity>?,
)
