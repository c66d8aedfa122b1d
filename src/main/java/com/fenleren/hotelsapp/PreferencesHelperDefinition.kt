/*
 * Koin creator that assembles a PreferencesHelper from the scope's Android context, the
 * Cryptography instance in scope and a SharedPreferences chosen by qualifier.
 */
package com.fenleren.hotelsapp

import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.data.security.Cryptography

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

object PreferencesHelperDefinition : Function2<Scope, ParametersHolder, PreferencesHelper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesHelper {
    // The qualifier must match the one the encrypted SharedPreferences is registered under; an
    // unqualified SharedPreferences does not satisfy this lookup, and resolution fails instead.
    return PreferencesHelper(
        scope.androidContext(),
        scope.get<Cryptography>(Cryptography::class,
            null, null),
        scope.get<SharedPreferences>(SharedPreferences::class,
            TypeQualifier(EncryptedSharedPreferences::class),
            null)
    )
  }
}
