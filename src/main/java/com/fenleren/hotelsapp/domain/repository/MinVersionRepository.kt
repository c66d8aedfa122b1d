/*
 * Fetches the MinVersionApp data, returning either a DomainException or that value.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.MinVersionApp
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface MinVersionRepository {

    suspend fun getMinVersionApp(): Either<DomainException, MinVersionApp>
}
