/*
 * Declares searching one ecert by code, listing ecerts for an authorization value, and fetching
 * the read-more link.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.domain.EcertsReadMore
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface EcertsRepository {
    suspend fun searchEcert(code: String): Either<DomainException, Ecert>
    /**
     * The limit is a String, not a number.
     */
    suspend fun getMyEcerts(authorization: String, limit: String): Either<DomainException, List<Ecert>>
    suspend fun getEcertsReadMoreLink(): Either<DomainException, EcertsReadMore>
}
