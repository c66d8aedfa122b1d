/*
 * Resolves LoadingDialogManager through Koin's getSharedViewModel whenever it is invoked. It is
 * typed as () -> ViewModel, so it fits wherever a view model supplier is expected, and the owner
 * function picks which store shares it.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.view.LoadingDialogManager
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoadingDialogManagerProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): LoadingDialogManager {
        return fragment.getSharedViewModel<LoadingDialogManager>(qualifier, owner, parameters)
    }
}
