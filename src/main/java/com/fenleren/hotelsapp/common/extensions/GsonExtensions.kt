/*
 * Converts with Gson using reified TypeToken types, so generic targets keep their type arguments,
 * and turns failures into a default, a given error or an empty string.
 */
package com.fenleren.hotelsapp.common.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJsonSafe(json: String?, default: T): T = runCatching<T> {
    fromJson<T>(json, object : TypeToken<T>() {}.type) ?: default
}.getOrDefault(default)

inline fun <reified T> Gson.fromJsonOrThrow(json: String?, error: Throwable): T = runCatching<T> {
    // A null result and any parse exception both surface as the given error.
    fromJson<T>(json, object : TypeToken<T>() {}.type) ?: throw error
}.getOrElse { throw error }

inline fun <reified T> Gson.toJsonSafe(element: T): String = runCatching<String> {
    toJson(element, object : TypeToken<T>() {}.type)
}.getOrDefault("")
