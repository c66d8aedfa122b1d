/*
 * Contract the categories presenter uses to hand category filters to the screen.
 */
package com.fenleren.hotelsapp.resultspage.filters.categories.presenter

import com.fenleren.hotelsapp.domain.CategoryFilter

interface ResultsCategoriesView {
    fun displayCategories(categories: List<CategoryFilter>)
}
