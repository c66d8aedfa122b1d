/*
 * Backs the contact-us menu with two repository calls: execute refreshes the stored menu from the
 * API and reports only success or a DomainException, while executeLiveData returns the stored list
 * as LiveData, so callers read the menu from the stored list rather than from execute's result.
 */
package com.fenleren.hotelsapp.contactus.interactor

import androidx.lifecycle.LiveData

import com.fenleren.hotelsapp.common.InteractorLiveData
import com.fenleren.hotelsapp.domain.ContactUsMenu
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.ContactUsMenuRepository

import org.funktionale.either.Either

class GetContactUsMenuInteractor(private val contactUsMenuRepository: ContactUsMenuRepository) :
    InteractorLiveData<Unit, List<ContactUsMenu>, Unit> {

    override suspend fun execute(request: Unit): Either<DomainException, Unit> {
        return contactUsMenuRepository.readAndStoreFromApi()
    }

    override fun executeLiveData(request: Unit): LiveData<List<ContactUsMenu>> {
        return contactUsMenuRepository.getFromDB()
    }
}
