/*
 * Contract for getting a hotel's rating by hotel code and for removing ratings.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface RatingRepository {
    suspend fun getRating(hotelCode: String): Either<DomainException, Rating>
    fun removeRatings()
}
