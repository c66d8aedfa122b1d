/*
 * Lets the presenter hand the category filters to the screen for display.
 */
package com.fenleren.hotelsapp.offers.filters.categories.presenter

import com.fenleren.hotelsapp.domain.CategoryFilter

interface CategoriesView {
    fun displayCategories(categories: List<CategoryFilter>)
}
