package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.exception.DomainException
import org.midefen.either.Either

/**
 * The result is an Either, so failures come back as values instead of thrown exceptions.
 */
interface Interactor<REQ, RES> {

    suspend operator fun invoke(request: REQ): Either<DomainException, RES>
}
