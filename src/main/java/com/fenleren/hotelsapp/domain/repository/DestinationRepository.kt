/*
 * Declares two suspending text lookups: one returns matching destinations and the other a single
 * place name, both failing as DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface DestinationRepository {
    suspend fun getDestinations(text: String): Either<DomainException, List<Destination>>
    suspend fun getPlaceName(text: String): Either<DomainException, String>
}
