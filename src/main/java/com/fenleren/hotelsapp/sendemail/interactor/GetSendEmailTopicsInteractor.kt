/*
 * Fetches the send-email topics by passing a Unit request straight to the repository. It returns
 * either a domain failure or the topic list unchanged.
 */
package com.fenleren.hotelsapp.sendemail.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.SendEmailTopic
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SendEmailTopicsRepository
import org.funktionale.either.Either

class GetSendEmailTopicsInteractor(private val sendEmailTopicsRepository: SendEmailTopicsRepository) :
    Interactor<Unit, Either<DomainException, List<SendEmailTopic>>> {
    /**
     * Performs no mapping or caching, so every call suspends on a fresh repository request.
     */
    suspend override fun invoke(request: Unit): Either<DomainException, List<SendEmailTopic>> {
        return sendEmailTopicsRepository.getSendEmailTopics()
    }
}
