/*
 * Converts a brands overview response into a domain object. It copies the title and description
 * and turns each brand entry into a BrandDetail, keeping the list order.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.BrandsOverviewResponse

data class BrandsOverview(
        val title: String,
        val description: String,
        val brands: List<BrandDetail>
) {
    constructor(response: BrandsOverviewResponse) : this(
            response.title,
            response.description,
            response.brands.map {
                BrandDetail(it)
            }
    )
}
