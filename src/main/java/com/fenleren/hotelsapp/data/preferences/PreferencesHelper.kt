/*
 * Stores app state in two SharedPreferences files: a plain one opened from the context and an
 * injected encrypted one. Most values are turned into JSON with Gson through the private get and
 * putAsJson helpers, which read and write only the plain file. User preferences alone live in the
 * encrypted file, with a fallback that moves an older copy, kept encrypted by Cryptography in the
 * plain file, into it. Reads that fail or find nothing return a default or null instead of
 * throwing.
 */
package com.fenleren.hotelsapp.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenleren.hotelsapp.data.security.Cryptography
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkAnalyticsEntity
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.GlobalPreferences
import com.fenleren.hotelsapp.domain.LabelsPreferences
import com.fenleren.hotelsapp.domain.MinVersionApp
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.UserPreferences
import org.funktionale.collections.prependTo
/**
 * Cryptography is used only to decrypt the legacy user entry in the plain file, while the
 * encrypted SharedPreferences holds the current user entry.
 */
class PreferencesHelper(
    context: Context,
    private val cryptography: Cryptography,
    private val encryptedSharedPreferences: SharedPreferences
) {

    private val preferences = context.getSharedPreferences(
        "radisson_app_preferences",
        Context.MODE_PRIVATE
    )
    private val gson = Gson()

    /**
     * Stays false until dataHasBeenDeleted runs, and no code here sets it back to false.
     */
    fun isDataDeleted(): Boolean =
        preferences.getBoolean("pref_deleted_data", false)

    fun dataHasBeenDeleted() {
        preferences.edit().putBoolean("pref_deleted_data", true).apply()
    }

    /**
     * Each access re-reads and re-parses the stored JSON, so changes to the returned list are kept
     * only after saveSearchHistory is called. A missing or unreadable entry yields an empty list.
     */
    val searchHistory: MutableList<Pair<Long, Destination>> get() =
        get<ArrayList<Pair<Long, Destination>>>("pref_search_history", arrayListOf())

    fun saveSearchHistory(searchHistory: List<Pair<Long, Destination>>) =
        searchHistory.putAsJson("pref_search_history")

    fun removeSearchHistory() {
        remove("pref_search_history")
    }

    /**
     * Falls back to the legacy copy when the key is absent, when parsing throws, or when Gson
     * yields null.
     */
    fun getUserPreferences(): UserPreferences? {
        val prefsJson = encryptedSharedPreferences
            .getString("pref_user", null)
        return prefsJson?.let {
            runCatching {
                gson.fromJson<UserPreferences?>(
                    prefsJson,
                    object : TypeToken<UserPreferences?>() {}.type
                )
            }.getOrNull()
        } ?: getFromOldPrefs()
    }

    // Migrates the user data kept encrypted in the plain preferences file into the encrypted preferences.
    private fun getFromOldPrefs(): UserPreferences? {
        var temp: UserPreferences? = null
        val prefs = preferences.getString("pref_user", null)
        prefs?.let {
            val oldUserPref =
                runCatching { cryptography.decryptData(prefs) }.let {
                    if (it.isFailure) {
                        removeUserPreferencesOld()
                    }
                    it.getOrNull()
                }
            // This return leaves getFromOldPrefs itself, not only the let block.
            oldUserPref ?: return null
            runCatching {
                gson.fromJson<UserPreferences?>(
                    oldUserPref,
                    object : TypeToken<UserPreferences?>() {}.type
                )
            }.getOrNull()?.let {
                // The new copy is written before the old one is removed. If parsing fails instead,
                // the legacy entry stays in place.
                saveUserPreferences(it)
                removeUserPreferencesOld()
                temp = it
            }
        }
        return temp
    }

    /**
     * The new pair goes to the front and distinct keeps first occurrences, so saving again moves
     * an existing pair forward. Example: stored [(A,r1),(B,r2)] plus (B,r2) gives
     * [(B,r2),(A,r1),(B,r2)], which becomes [(B,r2),(A,r1)]. The list has no size limit.
     */
    fun savePromoCode(promoCodeAndRate: Pair<String, String>) =
        promoCodeAndRate.prependTo(getStoredPromoCodes()).distinct()
            .putAsJson("pref_promo_code_history")

    fun getStoredPromoCodes(): MutableList<Pair<String, String>> =
        get<ArrayList<Pair<String, String>>>("pref_promo_code_history", arrayListOf())

    /**
     * The JSON is stored without further encryption. Protection comes from the encrypted
     * preferences file.
     */
    fun saveUserPreferences(userPreferences: UserPreferences) = encryptedSharedPreferences.edit {
        putString(
            "pref_user", gson.toJson(userPreferences)
        )
    }

    /**
     * Clears the legacy user key in the plain file, while removeUserPreferences clears the same
     * key in the encrypted file.
     */
    fun removeUserPreferencesOld() {
        remove("pref_user")
    }

    fun removeUserPreferences() {
        remove("pref_user", encryptedSharedPreferences)
    }

    val globalPreferences get() = get("pref_global", GlobalPreferences())

    fun saveGlobalPreferences(globalPreferences: GlobalPreferences) =
        globalPreferences.putAsJson("pref_global")

    fun removeGlobalPreferences() {
        remove("pref_global")
    }

    /**
     * Returns null when the entry is missing or cannot be parsed.
     */
    val searchPreferences: SearchPreferences? get() =
        get("pref_search", null)

    fun removeSearchPreferences() {
        remove("pref_search")
    }

    /**
     * Clears only bookings, search preferences and search history. User, global, settings,
     * filters, labels, promo codes, analytics and the end-of-life data are kept.
     */
    fun removeAllData() {
        removeBookingsPreferences()
        removeSearchPreferences()
        removeSearchHistory()
    }

    fun saveSearchPreferences(searchPreferences: SearchPreferences) =
        searchPreferences.putAsJson("pref_search")

    fun saveDeepLinkAnalytics(deepLinkAnalyticsEntity: DeepLinkAnalyticsEntity) =
        deepLinkAnalyticsEntity.putAsJson("pref_deeplink_analytics")

    fun getDeepLinkAnalytics(): DeepLinkAnalyticsEntity? =
        get("pref_deeplink_analytics", null)

    fun getSettingsPreferences() =
        get("pref_settings", SettingsPreferences())

    fun saveSettingsPreferences(settingsPreferences: SettingsPreferences) =
        settingsPreferences.putAsJson("pref_settings")

    fun removeSettingsPreferences() {
        remove("pref_settings")
    }

    // Drops stored brand filters whose brand type could not be read.
    val filtersPreferences: FiltersPreferences get() =
        get("pref_filters", FiltersPreferences())
            .let { filtersPreferences ->
                filtersPreferences.copy(brandFilter = filtersPreferences.brandFilter
                    ?.filter { it.brandType != null })
            }

    fun saveFiltersPreferences(filtersPreferences: FiltersPreferences) =
        filtersPreferences.putAsJson("pref_filters")

    fun getLabelsPreferences() = get("pref_labels", LabelsPreferences())

    val bookingsPreferences: MutableList<BookingDetail> get() =
        get<ArrayList<BookingDetail>>("new_pref_guest_bookings", arrayListOf())

    /**
     * Returns a default MinVersionApp when nothing valid is stored.
     */
    fun getEolPreferences(): MinVersionApp = get("pref_eol", MinVersionApp())

    fun saveLabelsPreferences(labelsPreferences: LabelsPreferences) {
        labelsPreferences.putAsJson("pref_labels")
    }

    fun saveBookingsPreferences(bookingsPreferences: List<BookingDetail>) {
        bookingsPreferences.putAsJson("new_pref_guest_bookings")
    }

    fun saveEolPreferences(eolData: MinVersionApp) {
        eolData.putAsJson("pref_eol")
    }

    fun removeBookingsPreferences() {
        remove("new_pref_guest_bookings")
    }

    /**
     * Stored as a raw int, not JSON, and read back with 0 as the default.
     */
    fun saveRatingAttempts(attempts: Int) {
        preferences.edit { putInt("RatingAttempts", attempts) }
    }

    fun getRatingAttempts(): Int {
        return preferences.getInt("RatingAttempts", 0)
    }

    /**
     * The file parameter lets the same helper clear a key in the encrypted file. It defaults to
     * the plain file.
     */
    private fun remove(key: String, file: SharedPreferences = preferences) =
        file.edit { remove(key) }

    /**
     * The reified T lets TypeToken capture the full generic type, such as ArrayList<Pair<Long,
     * Destination>>. A missing key gives a null string, for which Gson returns null, and parse
     * exceptions are caught, so both cases yield the default.
     */
    private inline fun <reified T> get(key: String, default: T) =
        runCatching {
            gson.fromJson<T>(
                preferences.getString(key, null),
                object : TypeToken<T>() {}.type
            )
        }.getOrNull() ?: default

    /**
     * The value is serialized with the same captured type that get uses. If serialization throws,
     * an empty string is stored instead, and get then treats it like any other unreadable value.
     */
    private inline fun <reified T> T.putAsJson(key: String) =
        preferences.edit { putString(key, runCatching { gson.toJson(this@putAsJson, object : TypeToken<T>() {}.type) }.getOrNull() ?: "") }
}

private const val PREF_FILE_NAME = "radisson_app_preferences"
private const val PREF_KEY_USER = "pref_user"
private const val PREF_KEY_FILTERS = "pref_filters"
private const val PREF_KEY_LABELS = "pref_labels"
private const val PREF_KEY_PROMO_CODE_HISTORY = "pref_promo_code_history"
private const val PREF_KEY_SETTINGS = "pref_settings"
private const val PREF_KEY_RATING_ATTEMPTS = "RatingAttempts"
private const val PREF_KEY_SEARCH_HISTORY = "pref_search_history"
private const val PREF_KEY_GLOBAL = "pref_global"
private const val PREF_KEY_SEARCH = "pref_search"
private const val PREF_KEY_DELETED_DATA = "pref_deleted_data"
private const val PREF_KEY_GUEST_BOOKINGS = "new_pref_guest_bookings"
private const val PREF_KEY_DEEPLINK_ANALYTICS = "pref_deeplink_analytics"
private const val PREF_KEY_EOL = "pref_eol"
