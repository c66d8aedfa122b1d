/*
 * Keeps a local table of per-country contact phone numbers filled from the remote API and exposes
 * it for observation. getContactPhones fetches the numbers, maps each topic to
 * PhoneNumbersByCountry and bulk-inserts the result. The LiveData reads the same table. API and
 * mapping failures come back as an Either left instead of being thrown.
 */
package com.fenleren.hotelsapp.data.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberByCountryDao
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.ContactPhonesRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class ContactPhonesRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val preferencesHelper: PreferencesHelper,
    private val phoneNumberByCountryDao: PhoneNumberByCountryDao
) : ContactPhonesRepository {
    /**
     * Returns the DAO's getAll stream, so the data shown comes only from the local table, never
     * directly from the network.
     */
    override fun getContactPhonesLiveData(countryCode: String): LiveData<List<PhoneNumbersByCountry>> {
        return phoneNumberByCountryDao.getAll()
    }

    override suspend fun getContactPhones(countryCode: String): Either<DomainException, Unit> {
        // When the app is flagged offline, the refresh is skipped and reported as success, and the
        // rows already stored stay untouched.
        if (!preferencesHelper.globalPreferences.isAppOnline) {
            return Either.right(Unit)
        }

        val countriesResponse = apiClient.getContactPhones(countryCode)

        // A left from the API call passes through both flatMap steps unchanged, so mapping and the
        // insert run only on a successful response.
        return countriesResponse
            .flatMap { contactPhones ->
                try {
                    Either.right(contactPhones.topics.map { countries ->
                        PhoneNumbersByCountry(countries)
                    })
                } catch (error: Throwable) {
                    // Any exception while building the domain objects is reported as a mapping
                    // problem instead of reaching the caller.
                    Either.left(
                        InternalException(
                            cause = error,
                            problem = InternalProblem.MAPPING_ERROR
                        )
                    )
                }
            }
            .flatMap { contactPhones ->
                saveContactPhones(contactPhones)
                Either.right(Unit)
            }
    }

    private suspend fun saveContactPhones(contactPhones: List<PhoneNumbersByCountry>) {
        phoneNumberByCountryDao.bulkInsert(contactPhones)
    }

    override suspend fun clearContactPhones(): Either<DomainException, Unit> {
        return try {
            phoneNumberByCountryDao.clear()
            Either.right(Unit)
        } catch (e: Throwable) {
            Either.left(InternalException(cause = e, problem = InternalProblem.UNKNOWN_ERROR))
        }
    }
}
