/*
 * Contract for reading one boolean rate flag, failing with any Throwable.
 */
package com.fenleren.hotelsapp.domain.repository

import org.funktionale.either.Either

interface RateFlagRepository {
    suspend fun getRateFlag(): Either<Throwable, Boolean>
}
