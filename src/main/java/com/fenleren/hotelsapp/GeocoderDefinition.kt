/*
 * Builds an Android Geocoder from the scope's Android context and the default locale read at
 * creation time. Because it is bound as a single, later locale changes are not seen.
 */
package com.fenleren.hotelsapp

import android.location.Geocoder
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GeocoderDefinition : Function2<Scope, ParametersHolder, Geocoder> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Geocoder =
        Geocoder(scope.androidContext(), Locale.getDefault())

}
