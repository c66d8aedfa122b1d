/*
 * Loads call-center phone numbers as an Either, saves and reads them with no error channel, and
 * clears them with a DomainException on failure.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PhoneNumberCallCenterRepository {

    suspend fun loadPhones(): Either<DomainException, List<PhoneNumberCallCenter>>

    suspend fun savePhones(phoneNumberCallCenter: List<PhoneNumberCallCenter>)

    suspend fun getPhones(): List<PhoneNumberCallCenter>

    suspend fun clearPhones(): Either<DomainException, Unit>
}
