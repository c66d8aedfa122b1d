/*
 * Loads featured offers for the user's country. It reads the settings preferences and returns
 * their error if that read fails. Otherwise it passes the stored geolocation country to the offers
 * repository and returns that result unchanged.
 */
package com.fenleren.hotelsapp.offers.root.domain

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.FeaturedOffers
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository

import org.funktionale.either.Either

class GetFeaturedOffersInteractor(
    private val offersRepository: OffersRepository,
    private val preferencesRepository: SettingsPreferencesRepository
) : Interactor<Unit, Either<DomainException, FeaturedOffers>> {

    override suspend operator fun invoke(request: Unit): Either<DomainException, FeaturedOffers> {
        val settingsPreferences = preferencesRepository.getSettingsPreferences().right().e
        if (settingsPreferences is Either.Left) return Either.Left(settingsPreferences.l)
        // The cast holds because a Left has already returned above; with no geoLocation the
        // country is null and is still passed on.
        val geoLocation = (settingsPreferences as Either.Right).r.geoLocation?.country
        return offersRepository.getFeaturedOffers(geoLocation)
    }
}
