/*
 * Counts pending loads and publishes as LiveData whether any load is running. Nested start and
 * stop calls show the dialog once and hide it only after the last stop.
 */
package com.fenleren.hotelsapp.common.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import kotlin.properties.Delegates

class LoadingDialogManager : ViewModel() {
    internal val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private var count: Int by Delegates.observable(0) { _, old, new ->
        if (new < 0) FirebaseCrashlytics.getInstance().recordException(
            InternalException(problem = InternalProblem.DISMISSED_MISSING_LOADER)
        )
        // Count 0→1 sets true, 2→1 changes nothing, and 1→0 sets false. Assigning value needs the
        // main thread, so both methods must be called there.
        when {
            new <= 0 -> _loading.value = false
            old <= 0 && new >= 1 -> _loading.value = true
        }
    }

    fun startLoading() {
        this.count += 1
    }

    fun stopLoading() {
        this.count = (this.count - 1).coerceAtLeast(0)
    }
}
