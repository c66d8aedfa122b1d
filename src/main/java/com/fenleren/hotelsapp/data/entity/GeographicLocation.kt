/*
 * A named place with a code and an optional url.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * Not a data class, so equality compares identity.
 */
class GeographicLocation(
    val name: String,
    val code: String,
    val url: String?
)
