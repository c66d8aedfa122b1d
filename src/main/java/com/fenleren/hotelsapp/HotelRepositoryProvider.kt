/*
 * Assembles a HotelRepositoryImpl for Koin from five scope-resolved dependencies, two of them
 * chosen by named qualifiers.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.HotelRepositoryImpl
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Image
import com.fenleren.hotelsapp.domain.repository.HotelRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object HotelRepositoryProvider : (Scope, ParametersHolder) -> HotelRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HotelRepository = HotelRepositoryImpl(
        scope.get(),
        scope.get(named(Hotel::class.getFullName())),
        scope.get(named("List" + Image::class.getFullName())),
        scope.get(),
        scope.get()
    )
}
