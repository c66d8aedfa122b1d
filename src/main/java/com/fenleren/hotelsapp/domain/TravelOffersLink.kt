/*
 * Cacheable travel offers URL whose key is the class's full name, so every instance shares it.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.Cacheable
import org.koin.ext.getFullName

data class TravelOffersLink(
    val url: String?
) : Cacheable {
    override val key: String = cacheKey

    companion object {
        val cacheKey: String = TravelOffersLink::class.getFullName()
    }
}
