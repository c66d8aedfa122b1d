/*
 * Describes a media item by its url; all other fields are optional, and thumbnail nests another
 * ExternalMediaEntity.
 */
package com.fenleren.hotelsapp.data.entity

data class ExternalMediaEntity(
    val url: String,
    val altText: String? = null,
    val gravity: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val mimeType: String? = null,
    val thumbnail: ExternalMediaEntity? = null
) {
}
