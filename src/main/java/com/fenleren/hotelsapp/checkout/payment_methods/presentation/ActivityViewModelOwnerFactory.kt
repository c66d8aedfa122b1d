/*
 * Supplies a Koin ViewModelOwner backed by the fragment's host activity, so resolved view models
 * live in the activity's store.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerFactory(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // Throws when the fragment is detached or either cast fails.
        return ViewModelOwner.from(
            fragment.requireActivity() as ViewModelStoreOwner,
            fragment.requireActivity() as SavedStateRegistryOwner
        )
    }
}
