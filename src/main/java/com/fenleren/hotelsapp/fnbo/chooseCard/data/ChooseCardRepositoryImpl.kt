/*
 * Serves the choose-card content with a cache in front of the API. A value cached under CACHE_KEY
 * is returned without any network call. Otherwise the API result is mapped into ChooseCard, saved
 * to the cache and returned. An API failure passes through as the Left value, and nothing is
 * cached.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.data

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.cacheWith
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.ChooseCard
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.ChooseCardRepository
import org.funktionale.either.Either

class ChooseCardRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val cache: Cache<GenericCacheable<ChooseCard>>
) : ChooseCardRepository {


    override suspend fun getChooseCard(): Either<DomainException, ChooseCard> {
        // This local val shadows the cache property, which is why the save below has to use
        // this.cache.
        val cache = cache.get(CACHE_KEY)?.value
        return if (cache != null) {
            Either.right(cache)
        } else {
            apiClient.getChooseCard().map {
                ChooseCard(it)
            }.flatMap { chooseCard ->
                Either.Right((chooseCard).also { this.cache.save(cacheWith(CACHE_KEY, chooseCard)) })
            }
        }
    }
}
