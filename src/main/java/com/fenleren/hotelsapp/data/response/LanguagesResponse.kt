/*
 * Wraps a list of loyalty language entities in one response object.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.LoyaltyLanguageEntity

data class LanguagesResponse(
    val languages: List<LoyaltyLanguageEntity>
)
