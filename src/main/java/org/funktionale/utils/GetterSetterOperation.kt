/*
 * Backs bracket reads and writes with separately supplied getter and setter functions.
 */
package org.funktionale.utils

class GetterSetterOperation<K, V>(
        override val getter: (K) -> V,
        override val setter: (K, V) -> Unit)
    : GetterOperation<K, V>, SetterOperation<K, V>
