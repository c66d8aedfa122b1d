/*
 * Holds a loyalty language code and its display name, built from the stored entity, and uses the
 * code as its cache key.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.LoyaltyLanguageEntity

data class LoyaltyLanguage(
    val code: String,
    val name: String
) : Cacheable {
    constructor(loyaltyLanguageEntity: LoyaltyLanguageEntity) : this(
        code = loyaltyLanguageEntity.code,
        name = loyaltyLanguageEntity.name
    )

    /**
     * Languages sharing a code share one key.
     */
    override val key: String = code
}
