/*
 * Contract for a hotel's reviews summary, with language optional and null by default.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.ReviewsSummary
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface ReviewsSummaryRepository {
    suspend fun getReviewsSummary(hotelCode: String, language: String? = null): Either<DomainException, ReviewsSummary>
}
