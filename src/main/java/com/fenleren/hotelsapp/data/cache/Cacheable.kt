/*
 * Gives each cached item the string key under which Cache stores and finds it.
 */
package com.fenleren.hotelsapp.data.cache

interface Cacheable {
    val key: String
}
