/*
 * Pairs a PoiNear with a checked flag that starts false and is a var, so selection can change
 * without copying the object.
 */
package com.fenleren.hotelsapp.domain

data class PoiNearFilter (
    val poiNear: PoiNear,
    var isChecked: Boolean = false
)
