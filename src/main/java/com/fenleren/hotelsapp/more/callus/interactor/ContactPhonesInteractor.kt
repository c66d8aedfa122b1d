/*
 * Passes contact-phone requests, keyed by a string, to the repository, either as a suspend call
 * that yields success or a DomainException, or as an observable list of phone numbers by country.
 */
package com.fenleren.hotelsapp.more.callus.interactor

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.common.InteractorLiveData
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.ContactPhonesRepository
import org.funktionale.either.Either

class ContactPhonesInteractor(private val contactPhonesRepository: ContactPhonesRepository) :
    InteractorLiveData<String, List<PhoneNumbersByCountry>, Unit> {

    override suspend fun execute(request: String): Either<DomainException, Unit> = contactPhonesRepository.getContactPhones(request)

    /**
     * The !! throws a NullPointerException if the repository returns null, so observers never get
     * a null LiveData.
     */
    override fun executeLiveData(request: String): LiveData<List<PhoneNumbersByCountry>> =
            contactPhonesRepository.getContactPhonesLiveData(request)!!
}
