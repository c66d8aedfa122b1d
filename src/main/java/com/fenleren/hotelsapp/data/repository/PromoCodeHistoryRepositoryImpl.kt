/*
 * Wraps the preferences-backed promo code store so that failures come back as values instead of
 * being thrown. Both operations delegate directly to PreferencesHelper and catch any Throwable.
 * They turn it into an InternalException with UNKNOWN_ERROR and keep the original as its cause.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PromoCodeHistoryRepository
import org.funktionale.either.Either

class PromoCodeHistoryRepositoryImpl(
    private val preferencesHelper: PreferencesHelper
) :
    PromoCodeHistoryRepository {

    /**
     * The Unit returned by the helper becomes the right side. Catching Throwable rather than
     * Exception means even errors are handed back as a left value instead of escaping to the
     * caller.
     */
    override suspend fun savePromoCode(promoCodeAndRate: Pair<String, String>): Either<DomainException, Unit> =
        try {
            Either.right(preferencesHelper.savePromoCode(promoCodeAndRate))
        } catch (e: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }

    /**
     * Reads fail the same way as writes; each pair holds a promo code and its rate.
     */
    override suspend fun getStoredPromoCodes(): Either<DomainException, List<Pair<String, String>>> =
        try {
            Either.right(preferencesHelper.getStoredPromoCodes())
        } catch (e: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }
}
