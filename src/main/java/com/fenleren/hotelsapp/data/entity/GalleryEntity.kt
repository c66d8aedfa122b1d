package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Image

/**
 * [GalleryEntity] holds a collection of [ExternalImageEntity]s and their category, turned into [Image]s by [toImages]
 */
data class GalleryEntity(
    val category: String,
    val gallery: List<ExternalImageEntity>
) {
    /**
     * Produces one Image per gallery entry, in the same order, each tagged with this gallery's
     * category. An empty gallery gives an empty list.
     */
    fun toImages(): List<Image> {
        return gallery.map { externalImageEntity ->
            Image(
                image = ExternalImage(externalImageEntity),
                category = category,
                description = externalImageEntity.altText
            )
        }
    }
}
