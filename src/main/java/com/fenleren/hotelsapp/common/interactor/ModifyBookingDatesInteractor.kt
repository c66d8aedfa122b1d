/*
 * Changes a booking's dates: invoke passes the request's id and new dates to the repository and
 * returns its String or DomainException unchanged.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.ModifyBookingDates
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.ModifyDatesRepository
import org.funktionale.either.Either

class ModifyBookingDatesInteractor(private val modifyDatesRepository: ModifyDatesRepository): 
        Interactor<ModifyBookingDatesInteractor.Request, String>{

    /**
     * Bundles both inputs because Interactor.invoke takes a single request.
     */
    data class Request(
            val bookingId: String,
            val modifyDates: ModifyBookingDates
    )
    
    override suspend fun invoke(request: Request): Either<DomainException, String> = 
            modifyDatesRepository.modifyBookingDates(request.bookingId, request.modifyDates)
}
