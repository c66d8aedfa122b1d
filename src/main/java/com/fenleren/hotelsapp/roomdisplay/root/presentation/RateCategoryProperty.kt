/*
 * Exposes Rate's category property as a named object that delegates every KProperty1 member to the
 * Rate::category reference.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation

import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.domain.Rate
import kotlin.reflect.KProperty1

internal object RateCategoryProperty : KProperty1<Rate, CategoryEntity> by Rate::category
