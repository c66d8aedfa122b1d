/*
 * Declares a suspending lookup of available dates for an AvailableDatesInput, returned as threeten
 * LocalDate values or a DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.AvailableDatesInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either
import org.threeten.bp.LocalDate

interface HotelAvailableDatesRepository {
    suspend fun getAvailableDates(availableDatesInput: AvailableDatesInput): Either<DomainException, List<LocalDate>>
}
