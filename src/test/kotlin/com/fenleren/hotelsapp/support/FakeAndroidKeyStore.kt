/*
 * A JCA provider named "AndroidKeyStore" routes the KeyStore type of that name and the AES
 * KeyGenerator to two inner SPI classes. Both classes share one alias-to-key map held by the
 * object. A key made by the generator goes into that map under its spec's keystore alias, so a
 * later KeyStore lookup of that alias returns the same key object. The store keeps no certificates
 * and persists nothing, so keys last only as long as the map.
 */
package com.fenleren.hotelsapp.support

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The host's part: a phone has the "AndroidKeyStore" provider, the JVM under Robolectric has none.
 * This one keeps AES keys in memory, so MasterKey and EncryptedSharedPreferences work as on a phone.
 * As on a phone, it is there before the app starts: [Installer] (META-INF/services) installs it
 * before Robolectric creates the app, for every run.
 */
object FakeAndroidKeyStore {
    /**
     * A LinkedHashMap keeps insertion order, so aliases enumerate in the order they were first
     * stored; putting an existing alias again replaces its key but keeps its place.
     */
    private val keys: MutableMap<String, Key> = Collections.synchronizedMap(LinkedHashMap())

    /**
     * Checks by name, so later calls add nothing once any provider called "AndroidKeyStore" is
     * registered; addProvider puts it last in the JVM's preference order.
     */
    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
    }

    /** Robolectric calls it in each test's sandbox before it creates the app. */
    class Installer : TestEnvironmentLifecyclePlugin {
        override fun onSetupApplicationState() = install()
    }

    /**
     * The legacy put entries name the SPI classes by string and JCA creates them by reflection, so
     * each needs a public no-argument constructor.
     */
    class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    /**
     * Passwords are ignored, and the creation date is the time of the query, not of storing. Load
     * and store do nothing, but KeyStore still requires load before other calls.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Only Key objects can be stored: raw key bytes and certificate entries are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the aliases at call time, so the enumeration does not follow later additions or
         * removals.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom = SecureRandom()

        override fun engineInit(random: SecureRandom) {
            this.random = random
        }

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other spec type fails with ClassCastException; a null random keeps the one
            // already set.
            spec = params as KeyGenParameterSpec
            if (random != null) this.random = random
        }

        override fun engineInit(keysize: Int, random: SecureRandom) = throw UnsupportedOperationException()

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "init with a KeyGenParameterSpec first" }
            // A size of 0 or less counts as unset and gives 256 bits, so 256 / 8 = 32 random
            // bytes; a spec size of 128 gives 16 bytes.
            val size = if (spec.keySize > 0) spec.keySize else 256
            val key = SecretKeySpec(ByteArray(size / 8).also(random::nextBytes), "AES")
            // Generating again under the same alias replaces the earlier key in the shared map.
            keys[spec.keystoreAlias] = key
            return key
        }
    }
}
