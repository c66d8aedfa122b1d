// Replacement backend: small JSON helpers over Gson's tree model.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun parseJson(text: String): JsonElement = JsonParser.parseString(text)

internal fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull.INSTANCE
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Char -> JsonPrimitive(this.toString())
    is Map<*, *> -> JsonObject().also { o -> forEach { (k, v) -> o.add(k.toString(), v.toJson()) } }
    is Iterable<*> -> JsonArray().also { a -> forEach { a.add(it.toJson()) } }
    is Array<*> -> JsonArray().also { a -> forEach { a.add(it.toJson()) } }
    else -> gson.toJsonTree(this)
}

/** A JSON object from name/value pairs; nested maps, lists and elements are converted. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, v.toJson()) } }

internal fun arr(items: Iterable<Any?>): JsonArray = items.toJson() as JsonArray

internal fun JsonObject.has(key: String, notNull: Boolean): Boolean = has(key) && (!notNull || !get(key).isJsonNull)

internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let {
    if (it.isJsonPrimitive) it.asString else it.toString()
}

internal fun JsonObject.text(key: String): String = str(key) ?: ""

internal fun JsonObject.int(key: String): Int? = get(key)?.takeUnless { it.isJsonNull }?.asInt

internal fun JsonObject.dbl(key: String): Double? = get(key)?.takeUnless { it.isJsonNull }?.asDouble

internal fun JsonObject.bool(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false

internal fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.a(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

internal fun JsonObject.objs(key: String): List<JsonObject> = a(key).filter { it.isJsonObject }.map { it.asJsonObject }

internal fun JsonObject.strs(key: String): List<String> = a(key).filter { !it.isJsonNull }.map { it.asString }

/** A deep copy with the given keys removed (used to drop the data files' own bookkeeping fields). */
internal fun JsonObject.without(vararg keys: String): JsonObject =
    deepCopy().also { c -> keys.forEach { c.remove(it) } }

internal fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject =
    deepCopy().also { c -> pairs.forEach { (k, v) -> c.add(k, v.toJson()) } }
