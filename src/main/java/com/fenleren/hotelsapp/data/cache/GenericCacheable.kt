/*
 * Wraps any value, including null, with a key so Cache can store it.
 */
package com.fenleren.hotelsapp.data.cache

data class GenericCacheable<out T : Any?>(
    override val key: String,
    val value: T
) : Cacheable
