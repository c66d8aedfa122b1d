/*
 * Supplies Koin with a GetHotelWithRoomsInteractor, created by newInstance from constructor
 * arguments taken from the parameters or looked up in the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.overview.interactor.GetHotelWithRoomsInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetHotelWithRoomsInteractorDefinition : Function2<Scope, ParametersHolder,
      GetHotelWithRoomsInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetHotelWithRoomsInteractor =
        _scope.newInstance(GetHotelWithRoomsInteractor::class, _params)
}
