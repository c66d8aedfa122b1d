/*
 * Mirrors the contact-us menu from the remote API into a local table and exposes it for
 * observation. readAndStoreFromApi fetches the menu, turns each entry into a ContactUsMenu
 * carrying the response's page URL, and inserts the entries one by one. getFromDB reads the stored
 * list, and removeContactUsDB empties it.
 */
package com.fenleren.hotelsapp.data.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.room.dao.ContactUsMenuDomainDao
import com.fenleren.hotelsapp.domain.ContactUsMenu
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.ContactUsMenuRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class ContactUsMenuRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val contactUsMenuDomainDao: ContactUsMenuDomainDao
) : ContactUsMenuRepository {

    override suspend fun readAndStoreFromApi(): Either<DomainException, Unit> {
        return apiClient.getContactUsMenu().flatMap {
            try {
                // Every menu row gets the same pageUrl from the enclosing response, and a throw
                // during mapping becomes a MAPPING_ERROR left.
                Either.right(it.menus.map { contactUs -> ContactUsMenu(contactUs, it.pageUrl) })
            } catch (e: Throwable) {
                Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
            }
        }.flatMap {
            saveContactUs(it)
            Either.right(Unit)
        }
    }

    private suspend fun saveContactUs(menu: List<ContactUsMenu>) {
        // Entries are inserted one at a time in list order, and an empty menu list inserts nothing
        // but still yields success.
        menu.forEach {
            contactUsMenuDomainDao.insertContactUsMenu(it)
        }
    }

    override fun getFromDB(): LiveData<List<ContactUsMenu>> {
        return contactUsMenuDomainDao.getContactUsMenuList()
    }

    override suspend fun removeContactUsDB(): Either<DomainException, Unit> {
        return try {
            contactUsMenuDomainDao.clear()
            Either.right(Unit)
        } catch (e: Throwable) {
            // Any failure while clearing is wrapped as UNKNOWN_ERROR rather than thrown.
            Either.left(InternalException(cause = e, problem = InternalProblem.UNKNOWN_ERROR))
        }
    }
}
