/*
 * Wraps a key-to-value function as a GetterOperation, enabling bracket reads.
 */
package org.funktionale.utils

class GetterOperationImpl<K, V>(override val getter: (K) -> V) : GetterOperation<K, V>
