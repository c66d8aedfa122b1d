/*
 * Wraps a single restaurant detail entity in a one-field data class.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.RestaurantDetailEntity

data class RestaurantDetailResponse(val restaurant: RestaurantDetailEntity)
