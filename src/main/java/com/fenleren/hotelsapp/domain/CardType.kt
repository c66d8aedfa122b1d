/*
 * Card type value built from its stored entity, and usable in the cache.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.CardTypeEntity

data class CardType(val code: String,  val name: String) : Cacheable {

    constructor(cardTypeEntity: CardTypeEntity) : this(
        code = cardTypeEntity.code,
        name = cardTypeEntity.name
    )

    /**
     * The cache key is the card code, set once at construction.
     */
    override val key: String = this.code
}
