/*
 * Reads one styled attribute from a TypedArray and recycles the array in finally, so each array
 * allows a single such call. Any exception is swallowed and the default is kept.
 */
package com.fenleren.hotelsapp.common.extensions

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

fun TypedArray.getBooleanRecycling(@StyleableRes styleId: Int, defaultValue: Boolean = false): Boolean {
    return getRecycling(styleId, defaultValue) ?: defaultValue
}

inline fun <reified T> TypedArray.getRecycling(@StyleableRes styleId: Int, defaultValue: T): T? {
    var option: T? = defaultValue
    try {
        // Only Boolean, Int and String are read, and other types keep defaultValue. String ignores
        // the default and returns null when unset.
        when(T::class) {
            Boolean::class -> option = getBoolean(styleId, option as Boolean) as T?
            Int::class -> option = getInt(styleId, option as Int) as T?
            String::class -> option = getString(styleId) as T?
        }
    } catch (e: Exception) {
    } finally {
        recycle()
    }
    return option
}

fun TypedArray.getResourceIdRecycling(@StyleableRes styleId: Int, defaultValue: Int): Int {
    var option: Int = defaultValue
    try {
        option = getResourceId(styleId, option)
    } catch (e: Exception) {
    } finally {
        recycle()
    }
    return option
}
