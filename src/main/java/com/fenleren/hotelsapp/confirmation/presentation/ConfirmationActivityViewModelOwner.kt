/*
 * Supplies Koin's ViewModelOwner for a component. The component must be a ViewModelStoreOwner,
 * since the plain cast fails otherwise; it is also used as the SavedStateRegistryOwner when it is
 * one, else null is passed.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ConfirmationActivityViewModelOwner(
    private val callbacks: ComponentCallbacks
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
    }
}
