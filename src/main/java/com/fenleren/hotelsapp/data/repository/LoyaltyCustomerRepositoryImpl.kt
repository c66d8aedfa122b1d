/*
 * Exposes loyalty customer data by combining a remote API client, a local DAO and a travel-link
 * cache, and returns failures as Either.left values of DomainException. The customer returned by
 * me is mapped and then written to the DAO, which feeds both the LiveData stream and the one-shot
 * read. The offers link comes from the cache first and is fetched only on a miss. Clearing empties
 * both the cache and the DAO.
 */
package com.fenleren.hotelsapp.data.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.request.GetBookingPointsRequest
import com.fenleren.hotelsapp.data.room.dao.LoyaltyCustomerDao
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.TravelOffersLink
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class LoyaltyCustomerRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val loyaltyCustomerDao: LoyaltyCustomerDao,
    private val travelLinkCache: Cache<TravelOffersLink>
) : LoyaltyCustomerRepository {

    override suspend fun me(authentication: String): Either<DomainException, LoyaltyCustomer> {
        return apiClient.loyaltyMe(authentication)
            .flatMap {
                try {
                    Either.right(LoyaltyCustomer(it))
                } catch (e: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
                }
            }.flatMap { customer ->
                saveLocalLoyaltyCustomer(customer)
                Either.Right(customer)
            }
    }

    override fun getLoyaltyCustomer(): LiveData<LoyaltyCustomer> =
        loyaltyCustomerDao.get()

    override suspend fun getLoyaltyCustomerOnce(): Either<DomainException, LoyaltyCustomer> {
        return try {
            // An empty table gives null, which is thrown so the catch below reports it as
            // UNKNOWN_ERROR.
            val result = loyaltyCustomerDao.getOnce()
                ?: throw Exception("User not in database")
            Either.right(result)
        } catch (e: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }
    }

    private suspend fun saveLocalLoyaltyCustomer(user: LoyaltyCustomer) {
        loyaltyCustomerDao.insert(user)
    }

    override suspend fun getLoyaltyBookingPoints(
        token: String,
        request: GetBookingPointsRequest
    ): Either<DomainException, Int> =
        apiClient.getLoyaltyBookingPoints(token, request)
            .flatMap {
                try {
                    Either.right(it.totalPoints)
                } catch (e: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
                }
            }


    override suspend fun getOffersLink(): Either<DomainException, String?> =
        (travelLinkCache.get(TravelOffersLink.cacheKey)
            ?.let { Either.right(it) }
            ?: apiClient.getHome().flatMap {
                Either.Right(TravelOffersLink(it.bonusOfferLinkUrl))
            }.flatMap { link ->
                // Only links with a usable URL are cached
                if (!link.url.isNullOrBlank()) {
                    travelLinkCache.save(link)
                }
                Either.Right(link)
            }).flatMap { Either.Right(it.url) }


    override suspend fun clearLoyaltyCustomer(): Either<DomainException, Unit> {
        return try {
            // Both stores share one try, so a failure in either becomes UNKNOWN_ERROR; if the
            // cache removal throws, the DAO is left uncleared.
            travelLinkCache.removeAll()
            loyaltyCustomerDao.clear()
            Either.right(Unit)
        } catch (e: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }
    }
}
