/*
 * Holds a brand's title, optional logo type, optional link and an external image.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.BrandType

data class BrandDetailEntity(
    val title: String,
    val logo: BrandType?,
    val link: String?,
    val image: ExternalImageEntity
)
