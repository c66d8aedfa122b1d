/*
 * Pairs a non-null title and description with a list of brand details.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.BrandDetailEntity

data class BrandsOverviewResponse(
    val title: String,
    val description: String,
    val brands: List<BrandDetailEntity>
)
