/*
 * Declares a suspending fetch of the default category, returned as the data-layer CategoryEntity
 * rather than a domain type.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface CategoryRepository {
    suspend fun getDefaultCategory(): Either<DomainException, CategoryEntity>
}
