/*
 * Adds five singleton bindings to a Koin module: MasterKey, qualified encrypted SharedPreferences,
 * PreferencesHelper, FilterPreferencesHolder and ConnectivityReceiver, each built by its own
 * definition object.
 */
package com.fenleren.hotelsapp

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.fenleren.hotelsapp.common.ConnectivityReceiver
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.data.repository.FilterPreferencesHolder
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

/**
 * Applied to a Module, so it only registers bindings; instances are created later by Koin.
 */
internal object HelpersModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
       module.apply{
             single<MasterKey>(definition = MasterKeyDefinition)
       }

      // Encrypted preferences are registered under a qualifier so plain SharedPreferences stay distinct
      val qualifier = TypeQualifier(EncryptedSharedPreferences::class)
      module.apply{
            // A consumer has to request SharedPreferences with this same TypeQualifier; an
            // unqualified request does not match this binding.
            single<SharedPreferences>(qualifier, definition = EncryptedPreferencesDefinition)
      }

       module.apply{
             single<PreferencesHelper>(definition = PreferencesHelperDefinition)
       }

       module.apply{
             single<FilterPreferencesHolder>(definition = FilterPreferencesHolderDefinition)
       }

       module.apply{
             single<ConnectivityReceiver>(definition = ConnectivityReceiverDefinition)
       }
   }
}
