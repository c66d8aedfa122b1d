/*
 * Holds brand colour strings and an optional logo image; only the panel colour is required.
 */
package com.fenleren.hotelsapp.data.entity

data class BrandExtensionEntity(
    val colorBar: String?,
    val colorPanel: String,
    val logoImage: ExternalImageEntity?
)
