package com.fenleren.hotelsapp.data.security

import android.content.Context
import android.util.Base64
import androidx.security.crypto.MasterKey
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

private const val ANDROID_KEY_STORE = "AndroidKeyStore"
private const val TRANSFORMATION = "AES/GCM/NoPadding"
private const val IV_SIZE = 12
private const val TAG_BITS = 128

/**
 * Reads values that older versions stored encrypted in the plain preferences file: Base64 text of
 * a 12-byte IV followed by the AES-GCM ciphertext, under the app's Android Keystore master key.
 */
class Cryptography(private val context: Context) {

    /**
     * Lazy, so the Keystore is touched only on the first decrypt.
     */
    private val key: Key by lazy {
        // Builds (or finds) the master key, then reads it back from the Android Keystore
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        // The Keystore must be loaded, with null, before getKey.
        KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
            .getKey(MasterKey.DEFAULT_MASTER_KEY_ALIAS, null)
    }

    /**
     * Throws when the text is not in that form or was encrypted under another key.
     */
    fun decryptData(data: String): String {
        val bytes = Base64.decode(data, Base64.DEFAULT)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        // The rest is ciphertext with the 16-byte tag; 12 IV bytes plus a 5-byte value gives 33
        // decoded, 21 passed.
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }
}
