/*
 * Returns the TimerViewModel shared through Koin each time it is invoked. It passes its qualifier,
 * owner supplier and optional parameters straight to getSharedViewModel, so callers with the same
 * owner get the same timer.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.checkout.timer.TimerViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TimerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): TimerViewModel {
        return fragment.getSharedViewModel<TimerViewModel>(qualifier, owner, parameters)
    }
}
