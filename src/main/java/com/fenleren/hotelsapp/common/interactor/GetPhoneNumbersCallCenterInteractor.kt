/*
 * Returns the call-center phone numbers, preferring a network load and falling back to the locally
 * stored list when that throws. A successful load drops entries whose suffix text is null or blank
 * and refreshes the local store before returning.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PhoneNumberCallCenterRepository

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.funktionale.either.Either

class GetPhoneNumbersCallCenterInteractor(
    private val phoneNumberCallCenterRepository: PhoneNumberCallCenterRepository
) : Interactor<Unit, List<PhoneNumberCallCenter>> {

    override suspend fun invoke(request: Unit): Either<DomainException, List<PhoneNumberCallCenter>> = runCatching {
        Either.right(
            try {
                getFromNetwork()
            } catch (e: Exception) {
                // Network failed: fall back to the locally stored phones
                phoneNumberCallCenterRepository.getPhones()
            }
        )
    }.getOrElse {
        Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = it))
    }

    private suspend fun getFromNetwork(): List<PhoneNumberCallCenter> = coroutineScope {
        val phonesList = phoneNumberCallCenterRepository.loadPhones().getOrThrow().filter {
            it.suffixText.isNullOrBlank().not()
        }

        // coroutineScope waits for this child, so the save finishes before the list is returned,
        // and a failure here also sends control to the fallback.
        launch {
            // Old phones are cleared only when the new list has entries, so an empty load keeps
            // them.
            if (phonesList.isNotEmpty()) {
                phoneNumberCallCenterRepository.clearPhones()
            }
            phoneNumberCallCenterRepository.savePhones(phonesList)
        }

        phonesList
    }
}
