/*
 * Declares reading and storing the contact-us menu from an API, removing the stored copy, and
 * observing it through LiveData.
 */
package com.fenleren.hotelsapp.domain.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.domain.ContactUsMenu
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface ContactUsMenuRepository {
    /**
     * Returns non-null LiveData and does not suspend.
     */
    fun getFromDB(): LiveData<List<ContactUsMenu>>
    suspend fun readAndStoreFromApi(): Either<DomainException, Unit>
    suspend fun removeContactUsDB(): Either<DomainException, Unit>
}
