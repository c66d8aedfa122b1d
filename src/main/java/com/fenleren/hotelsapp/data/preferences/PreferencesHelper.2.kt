package com.fenleren.hotelsapp.data.preferences

/**
 * These key strings name stored entries, so renaming one makes existing installs lose the value
 * saved under the old name.
 */
private const val PREF_FILE_NAME = "radisson_app_preferences"
private const val PREF_KEY_USER = "pref_user"
private const val PREF_KEY_FILTERS = "pref_filters"
private const val PREF_KEY_LABELS = "pref_labels"
private const val PREF_KEY_PROMO_CODE_HISTORY = "pref_promo_code_history"
private const val PREF_KEY_SETTINGS = "pref_settings"
/**
 * Unlike the other keys this one has no "pref_" prefix; it must stay as written to keep reading
 * values already stored.
 */
private const val PREF_KEY_RATING_ATTEMPTS = "RatingAttempts"
private const val PREF_KEY_SEARCH_HISTORY = "pref_search_history"
private const val PREF_KEY_GLOBAL = "pref_global"
private const val PREF_KEY_SEARCH = "pref_search"
private const val PREF_KEY_DELETED_DATA = "pref_deleted_data"
private const val PREF_KEY_GUEST_BOOKINGS = "new_pref_guest_bookings"
private const val PREF_KEY_DEEPLINK_ANALYTICS = "pref_deeplink_analytics"
private const val PREF_KEY_EOL = "pref_eol"
