/*
 * Contract for reading rate search types, one by id or all of them, and for removing them.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface RateSearchTypeRepository {

    suspend fun getRateSearchType(id: String): Either<DomainException, RateSearchType>

    suspend fun getRateSearchTypes(): Either<DomainException, List<RateSearchType>>

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun removeRateSearchTypes()
}
