/*
 * Creates a pre-booking and returns its String result. The tax-inclusion flag is read from the
 * stored settings preferences. It is then passed to the pre-booking repository together with the
 * request and the deep-link pre-booking data for the request's hotel code.
 */
package com.fenleren.hotelsapp.roomdisplay.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkService
import com.fenleren.hotelsapp.domain.PreBookingInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.PreBookingRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import org.funktionale.either.Either

class CreatePreBookingInteractor(
    private val preBookingRepository: PreBookingRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository,
    private val deepLinkService: DeepLinkService
) : Interactor<PreBookingInput, String> {

    override suspend operator fun invoke(request: PreBookingInput): Either<DomainException, String> {
        // flatMap short-circuits: if reading settings yields a Left, that DomainException is
        // returned and neither the deep-link service nor the repository is called.
        return settingsPreferencesRepository.getSettingsPreferences().flatMap { settingsPreferences ->
            preBookingRepository.createPreBooking(
                request,
                settingsPreferences.isTaxIncluded,
                deepLinkService.getPreBookingData(request.hotelCode)
            )
        }
    }
}
