package com.fenleren.hotelsapp.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits [combine] of the latest values of this and [other] each time either changes, once both
 * hold a non-null value.
 */
fun <A : Any, B : Any, R> LiveData<out A?>.zipNotNull(other: LiveData<out B?>, combine: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        val update = {
            val first = value
            val second = other.value
            if (first != null && second != null) {
                // Nothing is emitted while either side is null, so the last combined value stays.
                result.value = combine(first, second)
            }
        }
        result.addSource(this) { update() }
        result.addSource(other) { update() }
    }

/** Each value paired with the one before it (null for the first). */
val <T> LiveData<T>.previousAndCurrentValue: LiveData<Pair<T?, T>>
    get() = MediatorLiveData<Pair<T?, T>>().also { result ->
        var previous: T? = null
        result.addSource(this) { current ->
            result.value = previous to current
            // Updated after emitting, so the first pair is (null, first value).
            previous = current
        }
    }

/** Passes on a value only when it is not the same object as the one passed on before. */
fun <T> LiveData<T>.distinctByReference(): LiveData<T> =
    MediatorLiveData<T>().also { result ->
        var emitted = false
        // The flag lets a first null value pass. A comparison with last alone would drop it.
        var last: T? = null
        result.addSource(this) { current ->
            if (!emitted || current !== last) {
                emitted = true
                last = current
                result.value = current
            }
        }
    }
