/*
 * Declares a non-suspending connection check that gives a Boolean or a DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HasConnectionRepository {
    fun getHasConnection(): Either<DomainException, Boolean>
}
