/*
 * Contract for a hotel's extra services data; failures use a plain Exception.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.ServicesExtra
import org.funktionale.either.Either

interface ServicesExtraRepository {
    suspend fun getServicesExtra(hotelCode: String, language: String? = null): Either<Exception, ServicesExtra>
}
