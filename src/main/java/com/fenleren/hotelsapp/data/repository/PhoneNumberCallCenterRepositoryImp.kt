/*
 * Loads call-center phone numbers for the device's country from the API and keeps a local copy
 * through a DAO. loadPhones maps the response and puts selected numbers first, but it does not
 * store them. Callers persist the list with savePhones, read it back with getPhones and empty the
 * table with clearPhones.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberCallCenterDao
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PhoneNumberCallCenterRepository
import java.util.Locale
import org.funktionale.either.Either

class PhoneNumberCallCenterRepositoryImp(
    private val apiClient: RadissonApiClient,
    private val phoneNumberCallCenterDao: PhoneNumberCallCenterDao
) : PhoneNumberCallCenterRepository {

    override suspend fun loadPhones(): Either<DomainException, List<PhoneNumberCallCenter>> {
        // The country is the default locale's region code, such as US.
        val getPhoneNumberByCountry = apiClient.getPhoneNumberByCountry(Locale.getDefault().country).right().e

        return when (getPhoneNumberByCountry) {
            is Either.Left -> Either.left(getPhoneNumberByCountry.l)
            is Either.Right -> try {
                val response = getPhoneNumberByCountry.r
                // Any exception thrown while mapping the response becomes a MAPPING_ERROR Left
                // instead of escaping.
                Either.right(sortBySelected(response.phoneNumbers.map { PhoneNumberCallCenter(it) }))
            } catch (e: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
            }
        }
    }
    private fun sortBySelected(phones: List<PhoneNumberCallCenter>): List<PhoneNumberCallCenter> {
        // partition keeps the original order within each group, so [A, B*, C, D*] with * marking
        // selected gives [B, D, A, C].
        val (selected, notSelected) = phones.partition { it.selected }
        return selected.plus(notSelected)
    }

    /**
     * Unlike clearPhones, this method and getPhones do not wrap DAO failures, so they reach the
     * caller.
     */
    override suspend fun savePhones(phoneNumberCallCenter: List<PhoneNumberCallCenter>) {
        phoneNumberCallCenterDao.insert(phoneNumberCallCenter)
    }

    override suspend fun getPhones(): List<PhoneNumberCallCenter> = phoneNumberCallCenterDao.getAll()

    override suspend fun clearPhones(): Either<DomainException, Unit> =
        try {
            phoneNumberCallCenterDao.clear()
            Either.right(Unit)
        } catch (e: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }
}
