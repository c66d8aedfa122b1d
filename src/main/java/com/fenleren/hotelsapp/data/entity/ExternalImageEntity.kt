/*
 * Describes an image by its URL, with an optional alt text, MIME type, poster URL and title.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * Only url is required; captions may be null as well as an empty list.
 */
data class ExternalImageEntity(val url: String,
                               val altText: String?,
                               val mimeType: String?,
                               val posterUrl: String?,
                               val title: String?,
                               val captions: List<CaptionEntity>?)
