/*
 * Holds two address detail strings; only the second may be null.
 */
package com.fenleren.hotelsapp.domain

data class EnrollAddress(
    val detail1: String,
    val detail2: String?,
)
