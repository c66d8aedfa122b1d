package com.fenleren.hotelsapp.common

import android.content.Context
import com.fenleren.hotelsapp.data.cache.LabelsCache
import com.fenleren.hotelsapp.data.room.dao.LabelsDao

/**
 * Used to manage all the labels in different languages.
 * Gets the string from the cache first, then from the database, and falls back to the string resources.
 */
class LabelManager(
    private val context: Context,
    private val labelsCache: LabelsCache,
    private val labelsDao: LabelsDao?) {

    /***
     * Returns the translated string for the key provided.
     */

    fun getLabel(resourceId: Int, vararg values: Any?): String {
        // Resource ids are turned into their entry names so all lookups go through the same
        // key-based path.
        val resourceName = context.resources.getResourceEntryName(resourceId)
        return getLabel(resourceName, *values)
    }

    fun getLabel(key: String, vararg values: Any?): String {
        // A null or empty value at one level falls through to the next: cache, then database, then
        // string resources.
        val cache = labelsCache.getLabel(key)
        return if(cache.isNullOrEmpty()) {
            val db = labelsDao?.getKey(key)?.value?.value
            if (db.isNullOrEmpty()) {
                // Any failure while reading the string resource, such as an unknown key, yields an
                // empty string.
                try {
                    val fromString = context.findStringResource(key)
                    replaceArg(fromString, *values)
                } catch (e: Exception) {
                    ""
                }
            } else {
                replaceArg(db, *values)
            }
        } else {
            replaceArg(cache, *values)
        }
    }

    fun getPlurals(resourceId: Int, value: Int, vararg values: Any?): String {
        val resourceName = context.resources.getResourceEntryName(resourceId)
        return getPlurals(resourceName, value, *values)
    }

    fun getPlurals(key: String, value: Int, vararg values: Any?): String {
        // The key must contain a digit; the part before the first digit is the plural base name.
        val digit = key.firstOrNull { it.isDigit() }
        val noDigit = key.substring(0, key.indexOf((digit ?: "") as Char))
        // The plural form is picked by replacing the key's numeric suffix with one matching the count
        val countNumber = when {
            value == 1 -> "1"
            value == 2 -> "2"
            value == 3 || value == 4 -> "34"
            value != 0 && (value < 5 || value.toString().last() == '2' || value.toString().last() == '3' || value.toString().last() == '4') -> "52"
            else -> "51"
        }
        // The count fills the {0} placeholder, so the caller's extra values start at {1}.
        return getLabel(noDigit + countNumber, value.toString(), *values)
    }

    private fun replaceArg(string: String, vararg values: Any?): String {
        var value = string
        // Values are passed to fill each {#} place holder in the localized string
        if (values.isNotEmpty()) {
            // The placeholder "{n}" takes the nth value, and a null value is written as "null".
            values.forEachIndexed { index, arg ->
                value = value.replace("{$index}", arg.toString())
            }
        }
        return value
    }
}

/**
 * Returns the String resource with the stringName key from the related Application context.
 */
internal fun Context.findStringResource(stringName: String): String {
    // If no string resource has this name, getIdentifier returns 0 and getString throws.
    return getString(resources.getIdentifier(stringName, "string", packageName))
}
