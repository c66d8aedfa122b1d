/*
 * Declares a single suspending fetch of one DynamicConfig selected by a string key, failing as a
 * DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.DynamicConfig
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface DynamicConfigRepository {
    suspend fun getDynamicConfig(key: String): Either<DomainException, DynamicConfig>
}
