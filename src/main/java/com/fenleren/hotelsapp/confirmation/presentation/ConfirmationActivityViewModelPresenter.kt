/*
 * Resolves the ConfirmationPresenter through Koin's getViewModel on the component, which must be a
 * ComponentActivity, using the given qualifier, owner supplier and parameter supplier. Each invoke
 * asks Koin again. If the owner's store already holds a presenter, that instance is returned;
 * otherwise a new one is created with the parameters.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.confirmation.presentation.presenter.ConfirmationPresenter
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConfirmationActivityViewModelPresenter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: () -> ParametersHolder
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return (callbacks as ComponentActivity).getViewModel<ConfirmationPresenter>(qualifier, owner, parameters)
    }
}
