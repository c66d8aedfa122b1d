package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

/**
 * The result is an Either, so failures come back as values instead of thrown exceptions. RES names
 * the result: the success type, or the whole Either; each interactor's invoke declares the exact
 * Either it returns.
 */
interface Interactor<in REQ, out RES> {

    suspend operator fun invoke(request: REQ): Either<DomainException, Any?>
}
