/*
 * Reads the default category tab from the API client and returns it as a CategoryEntity, or a
 * DomainException on the left.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.CategoryRepository
import org.funktionale.either.Either

class CategoryRepositoryImpl(
        private val apiClient: RadissonApiClient
) : CategoryRepository {

    override suspend fun getDefaultCategory(): Either<DomainException, CategoryEntity> =
            apiClient.getDefaultTab().right()
                    .flatMap {
                        try {
                            // No conversion happens here: defaultTab is passed on as is, and any
                            // throwable raised while reading it is reported as MAPPING_ERROR.
                            Either.right(it.defaultTab)
                        } catch (e: Throwable) {
                            Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
                        }
                    }
}
