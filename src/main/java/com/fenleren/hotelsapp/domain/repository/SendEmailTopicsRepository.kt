/*
 * Contract for fetching the list of send-email topics, or a DomainException on failure.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.SendEmailTopic
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface SendEmailTopicsRepository {
    suspend fun getSendEmailTopics(): Either<DomainException, List<SendEmailTopic>>
}
