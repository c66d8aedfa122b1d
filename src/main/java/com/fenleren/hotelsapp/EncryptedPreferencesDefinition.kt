/*
 * Koin creator for the encrypted SharedPreferences, using the MasterKey taken from the same scope
 * to encrypt both stored key names and their values.
 */
package com.fenleren.hotelsapp

import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EncryptedPreferencesDefinition : Function2<Scope, ParametersHolder, SharedPreferences> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences {
    // AES256-SIV is deterministic, so a key name always encrypts to the same stored name and
    // lookups keep working; values use AES256-GCM.
    return EncryptedSharedPreferences.create(
        scope.androidContext(),
        "Encrypted_Shared_Preferences",
        scope.get<MasterKey>(MasterKey::class,
            null, null),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
  }
}
