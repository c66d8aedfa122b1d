/*
 * Checks a promotional code by passing the three fields of the nested Request to the promotional
 * code repository and returning that Either without changes.
 */
package com.fenleren.hotelsapp.searchbar.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.PromotionalCodeRepository
import org.funktionale.either.Either

class ValidatePromotionalCodeInteractor(
  private val promotionalCodeRepository: PromotionalCodeRepository
) : Interactor<ValidatePromotionalCodeInteractor.Request, Either<DomainException, Unit>> {

  override suspend operator fun invoke(request: Request): Either<DomainException, Unit> {
    return promotionalCodeRepository.validatePromotionalCode(request.specialRateId, request.promotionalCode,
        request.hotelCode)
  }

  /**
   * hotelCode is nullable, so a check can be asked for without a hotel; a null is passed on as
   * given.
   */
  data class Request(val specialRateId: String, val promotionalCode: String, val hotelCode: String?)
}
