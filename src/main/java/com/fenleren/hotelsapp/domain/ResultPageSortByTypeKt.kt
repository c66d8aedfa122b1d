/*
 * Turns a null sort type into the default, DISTANCE_CITY_CENTER.
 */
@file:JvmName("ResultPageSortByTypeKt")

package com.fenleren.hotelsapp.domain

fun ResultPageSortByType?.orDefault() = this ?: ResultPageSortByType.default
