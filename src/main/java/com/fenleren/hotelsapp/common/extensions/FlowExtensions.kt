/*
 * Collects flows in the owner's lifecycleScope via launchWhenStarted, so collection pauses while
 * the owner is below STARTED and stops when that scope is cancelled; callers may cancel the
 * returned Job sooner.
 */
package com.fenleren.hotelsapp.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

fun <T> Flow<T>.collect(owner: LifecycleOwner, function: (T) -> Unit): Job = owner.lifecycleScope.launchWhenStarted {
    collect { function(it) }
}

fun <T> StateFlow<T?>.collectNotNull(owner: LifecycleOwner, function: (T) -> Unit): Job = owner.lifecycleScope.launchWhenStarted {
    collect {
        // Nulls are skipped: function runs only for non-null values.
        it?.let(function)
    }
}
