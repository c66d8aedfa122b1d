/*
 * Screen contract through which the brands presenter hands over the brand filters to display.
 */
package com.fenleren.hotelsapp.resultspage.filters.brands.presenter

import com.fenleren.hotelsapp.domain.BrandFilter

interface BrandsView {

    fun displayBrands(brands: List<BrandFilter>)
}
