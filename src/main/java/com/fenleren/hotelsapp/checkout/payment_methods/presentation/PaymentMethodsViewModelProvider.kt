/*
 * Supplies PaymentMethodsPresenter as a no-argument function. Each invoke resolves the presenter
 * through Koin's getViewModel, using the stored qualifier, owner and parameters.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentMethodsViewModelProvider(private val callbacks: ComponentCallbacks,
                                      private val qualifier: Qualifier?,
                                      private val owner: () -> ViewModelStoreOwner,
                                      private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {

    override operator fun invoke(): ViewModel =
        (callbacks as Fragment).getViewModel<PaymentMethodsPresenter>(qualifier, { ViewModelOwner.from(owner()) }, parameters)
}
