/*
 * Wraps a list of PublicationLanguageEntity items in the languages field.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.PublicationLanguageEntity

data class PublicationLanguageResponse(
    val languages: List<PublicationLanguageEntity>
)
