/*
 * Builds a BasePresenter for Koin from three collaborators that it looks up in the calling scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.interactor.SetAppOnlineInteractor
import com.fenleren.hotelsapp.common.presenter.BasePresenter
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BasePresenterDefinition : Function2<Scope, ParametersHolder, BasePresenter> {
    /**
     * Each get runs when the definition is invoked, so all three types must already be registered
     * or Koin throws. The holder parameters go unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = BasePresenter(
        scope.get<SetAppOnlineInteractor>(), scope.get<GetSettingsInteractor>(), scope.get<TagManager>()
    )
}
