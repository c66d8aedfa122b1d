/*
 * Declares a suspending lookup of one airline by code and authorization value, and a plain call
 * that removes airline data.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Airline
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface AirlineRepository {
    suspend fun getAirline(code: String, authorization: String): Either<DomainException, Airline>
    fun removeAirline()
}
