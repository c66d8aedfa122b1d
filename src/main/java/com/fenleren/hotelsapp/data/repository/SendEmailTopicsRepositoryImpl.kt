/*
 * Fetches the e-mail topics from the API client and turns each returned topic into a
 * SendEmailTopic, giving the list as the right side of an Either.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.SendEmailTopic
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.SendEmailTopicsRepository
import org.funktionale.either.Either

internal class SendEmailTopicsRepositoryImpl(
        private val apiClient: RadissonApiClient
) : SendEmailTopicsRepository {

    override suspend fun getSendEmailTopics(): Either<DomainException, List<SendEmailTopic>> =
            apiClient.getSendEmailTopics().right().flatMap {
                // Any Throwable raised while building the topics becomes a MAPPING_ERROR left
                // instead of escaping the suspend call.
                try {
                    Either.right<DomainException, List<SendEmailTopic>>(
                            it.topics.map { topic -> SendEmailTopic(topic) })
                } catch (ex: Throwable) {
                    Either.left<DomainException, List<SendEmailTopic>>(InternalException(
                            problem = InternalProblem.MAPPING_ERROR, cause = ex))
                }
            }
}
