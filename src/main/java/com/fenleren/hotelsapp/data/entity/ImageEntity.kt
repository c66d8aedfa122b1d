package com.fenleren.hotelsapp.data.entity

/**
 * Hotel image entity class
 *
 * @property path image path
 * @property category image category type
 * @property description text description of image
 * @property image image data
 */
data class ImageEntity(
        val path: String,
        val category: String,
        val description: String? = null,
        val image: ExternalImageEntity
)
