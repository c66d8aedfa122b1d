package org.funktionale.utils

/**
 * Lets any getter lambda be read with index syntax, as op[key].
 */
interface GetterOperation<K, V> {
    val getter: (K) -> V

    /** Gets the value of the key provided */
    operator fun get(key: K): V = getter(key)
}
