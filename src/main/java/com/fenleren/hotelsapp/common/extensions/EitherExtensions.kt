package com.fenleren.hotelsapp.common.extensions

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import org.funktionale.either.Either

/** The success value, or null on a failure. */
fun <L, R> Either<L, R>.getOrNull(): R? = fold({ null }, { it })

/** The success value; a failure throws its error. */
fun <L : Throwable, R> Either<L, R>.getOrThrow(): R = fold({ throw it }, { it })

/** The failure's error, or null on a success. */
fun <L, R> Either<L, R>.errorOrNull(): L? = fold({ it }, { null })

/** A success holding null becomes the failure made by [onNull]; anything else passes through. */
inline fun <L, R : Any> Either<L, R?>.toNonNull(onNull: () -> L): Either<L, R> = fold(
    { Either.left(it) },
    { it?.let { value -> Either.right(value) } ?: Either.left(onNull()) }
)

/**
 * A not-found (HTTP 404) failure becomes an [InternalException] with [label] and [problem]; other
 * failures and successes pass through.
 */
fun <R> Either<DomainException, R>.mapIfNotFound(label: String, problem: InternalProblem): Either<DomainException, R> =
    left().flatMap {
        // Only the left projection is mapped, so a success is returned untouched. The 404 error
        // itself is not passed on; only label and problem reach the new exception.
        Either.left(if (it.isHttpCodeNotFound()) InternalException(label, problem) else it)
    }
