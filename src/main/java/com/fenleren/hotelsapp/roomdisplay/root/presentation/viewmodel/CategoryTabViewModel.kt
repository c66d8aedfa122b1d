/*
 * Holds one category tab's data: the category and a starting price that can be reassigned.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel

import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.domain.Price

data class CategoryTabViewModel(val category: CategoryEntity, var priceFrom: Price)
