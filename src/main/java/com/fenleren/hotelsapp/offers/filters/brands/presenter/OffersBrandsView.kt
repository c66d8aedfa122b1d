/*
 * Lets the presenter hand the brand list to the screen that shows it.
 */
package com.fenleren.hotelsapp.offers.filters.brands.presenter

import com.fenleren.hotelsapp.domain.BrandFilter

interface OffersBrandsView {
    fun displayBrands(brands: List<BrandFilter>)
}
