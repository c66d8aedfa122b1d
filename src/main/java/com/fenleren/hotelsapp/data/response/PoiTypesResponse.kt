/*
 * Wraps a list of PoiTypeEntity items in the poiTypes field.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.PoiTypeEntity

data class PoiTypesResponse(
    val poiTypes: List<PoiTypeEntity>
)
