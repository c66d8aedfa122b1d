/*
 * Syncs labels between a remote API, a local DAO store, saved preferences and a labels cache.
 * getLabels asks the API for labels, persists any successful response and then reads the result
 * back from the DAO. refreshLabels copies the stored rows into the cache as a key-to-value map, so
 * it only sees what getLabels has already inserted. removeLabels empties both the store and the
 * cache.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.LabelsCache
import com.fenleren.hotelsapp.data.response.LabelsResponse
import com.fenleren.hotelsapp.data.room.dao.LabelsDao
import com.fenleren.hotelsapp.domain.Labels
import com.fenleren.hotelsapp.domain.LabelsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.LabelsPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.LabelsRepository
import org.funktionale.either.Either

class LabelsRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val labelsPreferencesRepository: LabelsPreferencesRepository,
    private val labelsDao: LabelsDao,
    private val labelsCache: LabelsCache
) : LabelsRepository {
    override suspend fun getLabels(lastUpdate: Long): Either<DomainException, List<Labels>> {
        val daoLabel = labelsDao.getAll()

        // With no stored rows, the caller's lastUpdate is replaced by 0L, so an empty store never
        // requests from an old timestamp.
        val time: Long = if (daoLabel.isNullOrEmpty()) {
            0L
        } else {
            lastUpdate
        }

        val response = apiClient.getLabels(time)

        // A failed request is ignored; the locally stored labels are returned either way.
        when (val result = response.right().e) {
            is Either.Left -> Unit
            is Either.Right -> {
                val right: LabelsResponse = result.r
                labelsPreferencesRepository.saveLabelsPreferences(
                    LabelsPreferences(
                        right
                    )
                )

                // Each entry of the response's labels map becomes one Labels row, built together
                // with the whole response.
                labelsDao.insert(right.labels.entries.map {
                    Labels(
                        right,
                        it
                    )
                })
            }
        }

        // Rereading the DAO returns the rows from earlier syncs plus the new inserts, and a null
        // result becomes an empty list.
        return Either.right(labelsDao.getAll() ?: listOf())
    }

    override suspend fun refreshLabels(): Either<DomainException, Unit> {
        try {
            // A null result from the DAO leaves the cache untouched. For duplicate keys,
            // associateBy keeps the last row's value.
            labelsDao.getAll()?.associateBy({ it.key }, { it.value })?.let {
                labelsCache.saveLabels(it)
            }
            return Either.right(Unit)
        } catch (e: Throwable) {
            return Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }
    }

    override suspend fun removeLabels(): Either<DomainException, Unit> {
        try {
            // The store is cleared before the cache, so if clear throws, the cache is left intact
            // and Left is returned.
            labelsDao.clear()
            labelsCache.removeAll()
            return Either.right(Unit)
        } catch (e: Throwable) {
            return Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }
    }
}
