/*
 * Describes one entry of FnboBannerEntity.benefitList; title, subtitle and icon may each be null.
 */
package com.fenleren.hotelsapp.data.response

data class FnboBannerBenefitEntity(
    val title: String?,
    val subtitle: String?,
    val icon: String?,
)
