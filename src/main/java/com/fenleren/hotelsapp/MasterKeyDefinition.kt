/*
 * Koin creator for the MasterKey used for encryption, built from the scope's Android context and,
 * on newer devices, given an explicit keystore key spec.
 */
package com.fenleren.hotelsapp

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.security.crypto.MasterKey

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MasterKeyDefinition : Function2<Scope, ParametersHolder, MasterKey> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MasterKey {
    val masterKeyBuilder =
        MasterKey.Builder(scope.androidContext())
    // KeyGenParameterSpec exists only from API 23, so older devices build with no spec; the alias
    // is the builder's default, and MasterKey rejects a spec whose alias differs.
    if (Build.VERSION.SDK_INT >= 23) {
      val keyGenParameterSpec : KeyGenParameterSpec =
          KeyGenParameterSpec.Builder(
              "_androidx_security_master_key_",
              KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
          )
              .setKeySize(256)
              .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
              .build()
      masterKeyBuilder.setKeyGenParameterSpec(keyGenParameterSpec)
    }
    return masterKeyBuilder.build()
  }
}
