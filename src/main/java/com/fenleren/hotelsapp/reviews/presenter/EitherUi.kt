package com.fenleren.hotelsapp.reviews.presenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.funktionale.either.Either

/**
 * Runs [block] with the success value on the main thread; a failure is dropped.
 */
suspend infix fun <L, R> Either<L, R>.successUi(block: suspend (R) -> Unit) {
    if (this is Either.Right) withContext(Dispatchers.Main) { block(r) }
}
