/*
 * An interactor that forwards a search string to the repository and returns its Either result: a
 * DomainException on failure, or a possibly null Ecert.
 */
package com.fenleren.hotelsapp.profile.searchecerts.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.EcertsRepository
import org.funktionale.either.Either

class SearchEcertInteractor(private val ecertsRepository: EcertsRepository) :
    Interactor<String, Ecert?> {

    override suspend operator fun invoke(request: String): Either<DomainException, Ecert?> {
        // The string is passed on as given; the presenter is what skips empty input.
        return ecertsRepository.searchEcert(request)
    }

}
