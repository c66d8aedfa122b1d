// Stand-in for prependTo of funktionale-collections (org.funktionale, not served).
package org.funktionale.collections

/** A new list with this element first, followed by [list]. */
fun <T> T.prependTo(list: List<T>): List<T> = listOf(this) + list
