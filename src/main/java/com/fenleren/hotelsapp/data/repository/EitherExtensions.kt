package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import org.funktionale.either.Either

/** Wraps this value as a success. */
fun <T> T.right(): Either<Nothing, T> = Either.right(this)

/** Wraps this value as a failure. */
fun <T> T.left(): Either<T, Nothing> = Either.left(this)

/** Wraps this value as a success. */
fun <T> T.toEither(): Either<Nothing, T> = Either.right(this)

/** Wraps this exception as a failure. */
fun DomainException.toEither(): Either<DomainException, Nothing> = Either.left(this)

/** On a failure, the result of [recover] applied to the error; a success passes through. */
inline fun <L, R> Either<L, R>.recoverWith(recover: (L) -> Either<L, R>): Either<L, R> =
    fold({ recover(it) }, { this })

/** On a failure, the result of [alternative]; a success passes through. */
inline fun <L, R> Either<L, R>.orElse(alternative: () -> Either<L, R>): Either<L, R> =
    fold({ alternative() }, { this })

/** The caught Either, or a failure with an [InternalException] of [problem] wrapping what was thrown. */
fun <T> Result<Either<DomainException, T>>.mapLeftAsInternalException(problem: InternalProblem): Either<DomainException, T> =
    getOrElse { Either.left(InternalException(problem = problem, cause = it)) }
