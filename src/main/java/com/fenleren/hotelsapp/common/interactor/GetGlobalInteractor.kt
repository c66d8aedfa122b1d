/*
 * Loads the app-wide GlobalPreferences without any input and passes the repository's Either
 * through, so a DomainException comes back as Left and the preferences as Right.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.GlobalPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.GlobalPreferencesRepository
import org.funktionale.either.Either

class GetGlobalInteractor(private val globalPreferencesRepository: GlobalPreferencesRepository):Interactor<Unit, GlobalPreferences> {


    override suspend operator fun invoke(request:Unit) : Either<DomainException,GlobalPreferences> =
            globalPreferencesRepository.getGlobalPreferences()
}
