/*
 * An interactor that takes no input and returns the repository's read-more result unchanged:
 * either a DomainException or a possibly null EcertsReadMore.
 */
package com.fenleren.hotelsapp.profile.searchecerts.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.EcertsReadMore
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.EcertsRepository
import org.funktionale.either.Either

class GetEcertsReadMoreInteractor(private val ecertsRepository: EcertsRepository) :
    Interactor<Unit, EcertsReadMore?> {

    /**
     * Unit is the only request value, and the call suspends until the repository answers.
     */
    override suspend operator fun invoke(request: Unit): Either<DomainException, EcertsReadMore?> {
        return ecertsRepository.getEcertsReadMoreLink()
    }

}
