/*
 * Builds ViewModels from a lambda and launches coroutines on a ViewModel's own scope.
 */
package com.fenleren.hotelsapp.common.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A T already stored for this owner is returned as is, so block runs only when none exists yet.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.createViewModel(
        crossinline block: () -> T
): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <K : ViewModel> create(modelClass: Class<K>): K {
            return block() as K
        }
    }

    return ViewModelProvider(this, factory).get(T::class.java)
}

fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit) {
    // Jobs started here are cancelled once the ViewModel is cleared.
    viewModelScope.launch(block = block)
}
