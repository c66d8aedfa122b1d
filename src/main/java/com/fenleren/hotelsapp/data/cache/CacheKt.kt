/*
 * Helpers that wrap a keyed value in GenericCacheable and save it into a Cache of lists.
 */
@file:JvmName("CacheKt")

package com.fenleren.hotelsapp.data.cache

fun <T> Cache<GenericCacheable<List<T>>>.set(key: String, value: List<T>) {
    save(cacheWith(key, value))
}

fun <T> cacheWith(key: String, value: T): GenericCacheable<T> = GenericCacheable(key, value)
