/*
 * Contract for saving a promo code paired with a rate, and for reading all stored pairs back.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PromoCodeHistoryRepository {
    /**
     * Success carries Unit, so callers only need to check the Left side.
     */
    suspend fun savePromoCode(promoCodeAndRate: Pair<String, String>): Either<DomainException, Unit>
    suspend fun getStoredPromoCodes(): Either<DomainException, List<Pair<String, String>>>
}
