/*
 * Wraps Koin's getSharedViewModel as a reusable function object that resolves the
 * CheckoutStateViewModel for a fragment, with qualifier, owner and parameters fixed at
 * construction.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckoutStateViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> CheckoutStateViewModel {
    override fun invoke(): CheckoutStateViewModel {
        // The owner lambda picks the ViewModelStore, so callers given the same owner share one
        // instance.
        return fragment.getSharedViewModel<CheckoutStateViewModel>(
            qualifier,
            owner,
            parameters
        )
    }
}
