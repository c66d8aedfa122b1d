/*
 * Wraps the API client's autocomplete and place-name calls in Either results. API errors pass
 * through as a Left, and any exception thrown while mapping a successful response becomes an
 * InternalException with MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.DestinationRepository
import org.funktionale.either.Either

class DestinationRepositoryImpl constructor(
    private val apiClient: RadissonApiClient
) :
    DestinationRepository {

    override suspend fun getDestinations(text: String): Either<DomainException, List<Destination>> =
        when (val response = apiClient.getZimbaAutocomplete(text.clear()).right().e) {
            is Either.Left -> Either.Left(response.l)
            is Either.Right -> runCatching { Either.right<DomainException, List<Destination>>(response.r.toDomain()) }
                .getOrElse { Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = it)) }
        }

    override suspend fun getPlaceName(text: String): Either<DomainException, String> =
        when (val response = apiClient.getPlaceName(text).right().e) {
            is Either.Left -> Either.Left(response.l)
            is Either.Right -> runCatching { Either.right<DomainException, String>(response.r.name) }
                .getOrElse { Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = it)) }
        }

    // Replaces punctuation with spaces before the text is sent as an autocomplete query
    private fun String.clear(): String {
        // The first pass swaps each of - . , · ^ ( ) | for one space and keeps the length, so
        // "St.-Tropez (Var)" becomes "St  Tropez  Var ".
        return replace("[-.,·^()|]".toRegex(), " ").replace("""\+\(\?=\)""".toRegex(), " ")
    }
}
