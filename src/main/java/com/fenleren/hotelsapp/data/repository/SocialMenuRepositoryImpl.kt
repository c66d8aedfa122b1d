/*
 * Returns the social menu from a cache when one is present, and otherwise fetches it from the API
 * client, maps it with toEntity and stores it under a single fixed key before returning it.
 * Network and mapping failures come back as lefts and are not cached.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.cacheWith
import com.fenleren.hotelsapp.domain.SocialMenu
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.SocialMenuRepository
import org.funktionale.either.Either

private const val CACHE_KEY = "social_menu"

internal class SocialMenuRepositoryImpl(
        private val apiClient: RadissonApiClient,
        private val socialMenuCache: Cache<GenericCacheable<SocialMenu>>
) : SocialMenuRepository {

    override suspend fun getSocialMenus(): Either<DomainException, SocialMenu> {
        // A cache hit returns at once without touching the API.
        val menu = socialMenuCache[CACHE_KEY]?.value
        if (menu != null) {
            return Either.right(menu)
        }

        return apiClient.getSocialMenus().right().flatMap {
            try {
                Either.right<DomainException, SocialMenu>(it.toEntity())
            } catch (ex: Throwable) {
                Either.left<DomainException, SocialMenu>(InternalException(
                        problem = InternalProblem.MAPPING_ERROR, cause = ex))
            }
        }.right().flatMap {
            // Only a successfully mapped menu reaches here, so a failed call leaves the cache
            // unchanged and the next call tries the API again.
            socialMenuCache.save(cacheWith(CACHE_KEY, it))
            Either.right<DomainException, SocialMenu>(it)
        }
    }

    override fun removeSocialMenu() = socialMenuCache.removeAll()
}
