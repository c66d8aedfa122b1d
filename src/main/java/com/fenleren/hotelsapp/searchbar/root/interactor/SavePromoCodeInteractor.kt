/*
 * Saves a pair of strings as a promo code entry by handing it straight to the promo code history
 * repository and returning that call's Either unchanged.
 */
package com.fenleren.hotelsapp.searchbar.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.PromoCodeHistoryRepository
import org.funktionale.either.Either

class SavePromoCodeInteractor(
    private val promoCodeHistoryRepository: PromoCodeHistoryRepository
) : Interactor<Pair<String, String>, Either<DomainException, Unit>> {

  override suspend operator fun invoke(request: Pair<String, String>): Either<DomainException, Unit> {
    return promoCodeHistoryRepository.savePromoCode(request)
  }

}
