// Stand-in for Option of funktionale-option (org.funktionale, not served): Some, None and getOrElse.
package org.funktionale.option

/** An optional value: [Some] holds one, [None] holds none. */
sealed class Option<out T> {

    data class Some<out T>(val t: T) : Option<T>()

    object None : Option<Nothing>()
}

inline fun <T> Option<T>.getOrElse(default: () -> T): T = when (this) {
    is Option.Some -> t
    Option.None -> default()
}
