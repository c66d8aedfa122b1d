package com.fenleren.hotelsapp.common

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * this is to get a weak reference of an object
 */
fun <T> weak(obj: T) = WeakRef(obj)

/** A property delegate that holds its value weakly: it reads null once the value is collected. */
class WeakRef<T>(obj: T) {
    private val reference = WeakReference(obj)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()
}
