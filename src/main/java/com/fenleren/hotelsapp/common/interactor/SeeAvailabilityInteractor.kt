package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.AvailableDatesInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HotelAvailableDatesRepository
import org.funktionale.either.Either
import org.threeten.bp.LocalDate

/**
 * The purpose of this interactor is to return the list of available dates relative to the criteria you specified
 */
class SeeAvailabilityInteractor(
    private val availableDatesRepository: HotelAvailableDatesRepository
) : Interactor<AvailableDatesInput, List<LocalDate>> {
    /**
     * Passes the criteria unchanged to the repository; its Either, including any DomainException,
     * is returned as is.
     */
    override suspend fun invoke(request: AvailableDatesInput): Either<DomainException, List<LocalDate>> =
        availableDatesRepository.getAvailableDates(request)
}
