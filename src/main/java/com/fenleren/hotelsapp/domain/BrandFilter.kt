/*
 * Pairs a brand with a mutable checked flag that starts as true.
 */
package com.fenleren.hotelsapp.domain

data class BrandFilter(
        val brandType: BrandType,
        var isChecked: Boolean = true
)
