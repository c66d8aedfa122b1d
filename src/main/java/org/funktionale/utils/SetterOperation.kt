package org.funktionale.utils

/**
 * Lets op[key] = value forward to the setter lambda.
 */
interface SetterOperation<K, V> {
    val setter: (K, V) -> Unit

    /** Sets the value of the key provided to the inserted value */
    operator fun set(key: K, value: V) {
        setter(key, value)
    }
}
