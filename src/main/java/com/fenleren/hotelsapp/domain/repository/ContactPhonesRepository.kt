/*
 * Declares clearing contact phones and loading them for a country code; loading returns only Unit,
 * so the numbers are read through the LiveData for that country.
 */
package com.fenleren.hotelsapp.domain.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface ContactPhonesRepository {
    suspend fun clearContactPhones(): Either<DomainException, Unit>
    /**
     * May return null instead of LiveData.
     */
    fun getContactPhonesLiveData(countryCode: String): LiveData<List<PhoneNumbersByCountry>>?
    suspend fun getContactPhones(countryCode: String): Either<DomainException, Unit>
}
