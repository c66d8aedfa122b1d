/*
 * Country code and name, built from a CountryEntity and parcelable.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcelable
import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.CountryEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(val code: String, val name: String) : Cacheable, Parcelable {
    constructor(entity: CountryEntity) : this(entity.code, entity.name)

    /**
     * The Cacheable key is the code alone; name plays no part.
     */
    override val key: String get() = code
}
