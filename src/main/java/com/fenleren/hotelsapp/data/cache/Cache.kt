/*
 * Holds items in memory under each item's own key and keeps them in insertion order. The prefetch
 * methods run apiCall only when the needed data is missing: a lookup miss in prefetchOne, or an
 * empty store in prefetchMany. The whole response then replaces the store through clearAndSaveAll
 * before the answer is read back. A Left from apiCall passes through flatMap unchanged.
 */
package com.fenleren.hotelsapp.data.cache

import com.fenleren.hotelsapp.common.extensions.toNonNull
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import org.funktionale.either.Either
import org.funktionale.either.flatMap

/**
 * The LinkedHashMap keeps first-insertion order, so getAll returns items in the order their keys
 * were first saved, even after they are overwritten.
 */
class Cache<out T : Cacheable>(private val store: LinkedHashMap<String, @UnsafeVariance T> = linkedMapOf()) {

    fun isLoaded(): Boolean = store.isNotEmpty()

    operator fun get(key: String): T? = store[key]

    fun save(item: @UnsafeVariance T) {
        store[item.key] = item
    }

    fun saveAll(items: List<@UnsafeVariance T>) {
        // If two items share a key, toMap keeps the later one, and any stored entry with that key
        // is overwritten.
        store.putAll(items.asSequence().map { it.key to it }.toMap())
    }

    fun clearAndSaveAll(items: List<@UnsafeVariance T>) {
        removeAll()
        saveAll(items)
    }

    fun removeAll() {
        store.clear()
    }

    fun getAll(): List<@UnsafeVariance T> = store.values.toList()

    fun getAllByKeys(keys: List<String>): List<@UnsafeVariance T> {
        val result = mutableListOf<T>()

        for (key in keys) {
            // Missing keys are skipped, so the result can be shorter than keys; order follows
            // keys, and a repeated key yields its item twice.
            val cacheable: T = store[key] ?: continue
            result.add(cacheable)
        }

        return result
    }

    inline fun prefetchOne(key: String, problem: InternalProblem, apiCall: () -> Either<DomainException, List<@UnsafeVariance T>>): Either<DomainException, T> {
        val cached = get(key)

        return if (cached != null) {
            Either.right(cached)

        } else {
            apiCall()
                .right()
                .flatMap { response ->
                    clearAndSaveAll(response)
                    // The key is read after the store was replaced, so this is null when the
                    // response has no item with that key.
                    Either.right(get(key))
                }
                .toNonNull { InternalException(problem = problem) }
        }
    }

    inline fun prefetchMany(problem: InternalProblem, apiCall: () -> Either<DomainException, List<@UnsafeVariance T>>): Either<DomainException, List<T>> {
        // An exception while reading the store becomes a Left with UNKNOWN_ERROR, not the caller's
        // problem.
        return runCatching<Either<DomainException, List<T>>> { Either.right(getAll()) }
            .getOrElse { Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = it)) }
            .right()
            .flatMap { cached ->
                if (cached.isEmpty()) {
                    // An empty response leaves the store empty, so the next call fetches again.
                    apiCall()
                        .right()
                        .flatMap { response ->
                            clearAndSaveAll(response)
                            Either.right(response)
                        }
                        .toNonNull { InternalException(problem = problem) }

                } else Either.right(cached)
            }
    }
}
