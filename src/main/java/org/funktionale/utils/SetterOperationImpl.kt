/*
 * Wraps a key-and-value function as a SetterOperation, enabling bracket assignment.
 */
package org.funktionale.utils

class SetterOperationImpl<K, V>(override val setter: (K, V) -> Unit) : SetterOperation<K, V>
