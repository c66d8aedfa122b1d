/*
 * Serves checkout banners from the cache when it can, otherwise fetches them from the API client
 * and maps the response into CheckoutBanners. A successful fetch is saved under the same key so
 * later calls can skip the network.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.cacheWith
import com.fenleren.hotelsapp.domain.CheckoutBanners
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.CheckoutBannersRepository
import org.funktionale.either.Either

/**
 * The one key this repository reads and writes in the banners cache.
 */
private const val CACHE_KEY = "checkout_banners"

class CheckoutBannersRepositoryImpl(
        private val apiClient: RadissonApiClient,
        private val cache: Cache<GenericCacheable<CheckoutBanners>>
) : CheckoutBannersRepository {

    override suspend fun getCheckoutBanners(): Either<DomainException, CheckoutBanners> =
            cache.get(CACHE_KEY)?.value?.let { Either.right(it) } ?:
                apiClient.getCheckoutBanners().right().flatMap {
                    try {
                        Either.right(CheckoutBanners(it))
                    } catch (t: Throwable) {
                        Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
                    }
                }.right().map {
                    cache.save(cacheWith(CACHE_KEY, it))

                    it
                }
}
