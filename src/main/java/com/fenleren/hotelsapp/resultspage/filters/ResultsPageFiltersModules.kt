/*
 * Gathers the six Koin modules behind the results-page filter screens into one list, so that all
 * of the filter dependencies can be loaded into Koin through a single reference instead of
 * registering each module separately.
 */
package com.fenleren.hotelsapp.resultspage.filters

import com.fenleren.hotelsapp.resultspage.filters.brands.di.brandsModule
import com.fenleren.hotelsapp.resultspage.filters.categories.di.resultsCategoriesModule
import com.fenleren.hotelsapp.resultspage.filters.poisnear.di.poisNearModule
import com.fenleren.hotelsapp.resultspage.filters.root.di.resultsPageFiltersModule
import com.fenleren.hotelsapp.resultspage.filters.services.di.servicesFilterModule
import com.fenleren.hotelsapp.resultspage.filters.sortby.di.sortByFiltersModule

val resultsPageFiltersModules = listOf(
    brandsModule,
    resultsCategoriesModule,
    poisNearModule,
    resultsPageFiltersModule,
    servicesFilterModule,
    sortByFiltersModule
)
