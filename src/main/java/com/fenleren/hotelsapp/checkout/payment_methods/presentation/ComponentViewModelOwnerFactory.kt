/*
 * Supplies a Koin ViewModelOwner from a component that is also a ViewModelStoreOwner.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ComponentViewModelOwnerFactory(
    private val callbacks: ComponentCallbacks
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The store cast throws on mismatch, while a missing saved-state owner just becomes null.
        return ViewModelOwner.from(
            callbacks as ViewModelStoreOwner,
            callbacks as? SavedStateRegistryOwner
        )
    }
}
