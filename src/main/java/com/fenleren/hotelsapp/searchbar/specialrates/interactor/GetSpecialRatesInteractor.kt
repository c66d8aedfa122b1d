/*
 * Builds the special-rate list by fetching rate search types, then stored promo codes, and merging
 * them. A failure from either repository is returned as Left and stops the chain, because the
 * promo code step runs only on a Right result.
 */
package com.fenleren.hotelsapp.searchbar.specialrates.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.PromoCodeHistoryRepository
import com.fenleren.hotelsapp.domain.repository.RateSearchTypeRepository

import org.funktionale.collections.prependTo
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class GetSpecialRatesInteractor(private val rateSearchTypeRepository: RateSearchTypeRepository, private val promoCodeHistoryRepository: PromoCodeHistoryRepository) : Interactor<Unit, List<RateSearchType>> {

    override suspend fun invoke(request: Unit): Either<DomainException, List<RateSearchType>> {

        return rateSearchTypeRepository.getRateSearchTypes().right().flatMap { rateSearchTypeList ->

            promoCodeHistoryRepository.getStoredPromoCodes().right().map { promoCodeList ->

                // The first rate stays on top, stored promo codes follow, then the remaining rates
                val combinedList = rateSearchTypeList.first().prependTo(promoCodeList.map { RateSearchType.getByPromoCodeAndRate(it) } + rateSearchTypeList.drop(1))

                combinedList
            }
        }
    }

}
