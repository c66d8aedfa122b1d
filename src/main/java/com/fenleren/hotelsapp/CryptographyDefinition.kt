/*
 * Creates Cryptography from the Android context held by the Koin scope. It is registered as a
 * single, so it is built only once.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.security.Cryptography
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CryptographyDefinition : Function2<Scope, ParametersHolder, Cryptography> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Cryptography =
            Cryptography(scope.androidContext())
}
