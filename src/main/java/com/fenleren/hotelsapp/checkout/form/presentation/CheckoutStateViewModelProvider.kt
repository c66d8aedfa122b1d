/*
 * Fetches the CheckoutStateViewModel from Koin as a shared view model on each invocation,
 * forwarding the fragment, qualifier, owner supplier and optional parameters unchanged. The owner
 * supplier decides whose store holds the shared instance.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckoutStateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): CheckoutStateViewModel {
        return fragment.getSharedViewModel<CheckoutStateViewModel>(qualifier, owner, parameters)
    }
}
