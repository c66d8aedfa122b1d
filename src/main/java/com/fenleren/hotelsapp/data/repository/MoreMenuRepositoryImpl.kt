/*
 * Fetches the more-options menu from the API, maps each entry to a MoreMenu and saves the list
 * through the DAO. Reads go straight to the DAO as LiveData. Failures come back as Either left
 * values instead of being thrown.
 */
package com.fenleren.hotelsapp.data.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.response.MoreOptionsMenuResponse
import com.fenleren.hotelsapp.data.room.dao.MoreMenuDao
import com.fenleren.hotelsapp.domain.MoreMenu
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.MoreMenuRepository
import org.funktionale.either.Either

/**
 *    Data Layer implementation of [MoreMenuRepository].
 *    Make network requests to the [RadissonApiClient] and read/write data in the [MoreMenuDao]
 *    Make request for get MoreMenuList the [RadissonApiClient]
 *    Write MoreMenuList into [MoreMenuDao]
 */

class MoreMenuRepositoryImpl internal constructor(private val apiClient: RadissonApiClient, private val moreMenuDao: MoreMenuDao) : MoreMenuRepository {

    override suspend fun getFromService(): Either<DomainException, Unit> {
        // A left from the API passes through both flatMap steps unchanged; only a right response
        // reaches the mapping.
        return apiClient.getMoreMenu()
                .right().flatMap { response: MoreOptionsMenuResponse ->

                    try {
                        // Mapping runs inside try, so a throw on any single entry makes the whole
                        // result a MAPPING_ERROR left and nothing is stored.
                        Either.right(response.menus.map { MoreMenu(it) })
                    } catch (e: Throwable) {
                        Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR,
                                cause = e))
                    }

                }.right().flatMap {
                    // Runs only when fetching and mapping both succeeded.
                    moreMenuDao.insertMoreMenuList(it)
                    Either.right(Unit)
                }
    }


    override fun getFromDB(): LiveData<List<MoreMenu>> {

        // Makes no network call; observers see whatever the DAO currently holds.
        return moreMenuDao.getAll()
    }

    override suspend fun clearMenu(): Either<DomainException, Unit> {
        return try {
            // Any throwable from clearing is returned as an UNKNOWN_ERROR left.
            moreMenuDao.clear()
            Either.right(Unit)
        } catch (e: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR,
                    cause = e))
        }
    }
}
