/*
 * Domain city built from a stored entity; its code is the Cacheable key, so cities sharing a code
 * share a key.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.CityEntity

data class City(val code: String, val name: String) : Cacheable {
    constructor(entity: CityEntity) : this(
        code = entity.code,
        name = entity.name
    )

    override val key: String
        get() = code
}
