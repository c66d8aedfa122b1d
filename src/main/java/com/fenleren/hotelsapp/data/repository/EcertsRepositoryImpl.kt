/*
 * Maps the API client's e-certificate calls into Either results: listing the user's certificates,
 * looking one up by code, and fetching the read-more link. Each method passes API errors through
 * as a Left and turns any exception thrown while building domain objects into an InternalException
 * with MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.domain.EcertsReadMore
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.EcertsRepository
import org.funktionale.either.Either

class EcertsRepositoryImpl constructor(
    private val apiClient: RadissonApiClient
) : EcertsRepository {

    /**
     * The client receives the arguments in swapped order, limit first and authorization second. An
     * empty ecerts list yields an empty result, while a single entry that fails to convert turns
     * the whole call into a Left.
     */
    override suspend fun getMyEcerts(authorization: String, limit: String): Either<DomainException, List<Ecert>> =
        when (val response = apiClient.getMyEcerts(limit, authorization).right().e) {
            is Either.Left -> Either.Left(response.l)
            is Either.Right -> runCatching { Either.right<DomainException, List<Ecert>>(response.r.ecerts.map { Ecert(it) }) }
                .getOrElse { Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = it)) }
        }

    override suspend fun searchEcert(code: String): Either<DomainException, Ecert> =
        when (val response = apiClient.searchEcert(code).right().e) {
            is Either.Left -> Either.Left(response.l)
            is Either.Right -> runCatching { Either.right<DomainException, Ecert>(Ecert(response.r.ecert)) }
                .getOrElse { Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = it)) }
        }

    /**
     * The result keeps only the response's url.
     */
    override suspend fun getEcertsReadMoreLink(): Either<DomainException, EcertsReadMore> =
        when (val response = apiClient.getEcertsReadMoreLink().right().e) {
            is Either.Left -> Either.Left(response.l)
            is Either.Right -> runCatching { Either.right<DomainException, EcertsReadMore>(EcertsReadMore(response.r.url)) }
                .getOrElse { Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = it)) }
        }

}
