/*
 * Serves tier requirements through a fallback chain: a list held in memory, then an API fetch,
 * then rows from the Room DAO. A successful fetch is mapped to domain objects, kept in the
 * requirements field and bulk-inserted into the DAO. Any Left from the fetch or the mapping is
 * replaced by the DAO contents. Clearing removes only the DAO rows, not the list in memory.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.room.dao.TierRequirementDao
import com.fenleren.hotelsapp.domain.TierRequirement
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.TierRequirementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.funktionale.either.Either

class TierRequirementRepositoryImpl(
        internal val tierRequirementDao: TierRequirementDao,
        private val apiClient: RadissonApiClient
) : TierRequirementRepository {

    /**
     * Set only after a fetch and mapping succeed. Once set, later calls return it without touching
     * the API or DAO.
     */
    private var requirements: List<TierRequirement>? = null

    override suspend fun getTierRequirements(): Either<DomainException, List<TierRequirement>> {
        return requirements?.toEither()
                ?: (apiClient
                        .getTierRequirements()
                        .flatMap {
                            // A mapping failure becomes a MAPPING_ERROR Left, which orElse then
                            // replaces with the cached rows.
                            try {
                                Either.Right(it.tierRequirements.map { TierRequirement(it) })
                            } catch (error: Throwable) {
                                Either.Left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = error))
                            }
                        }
                        .flatMap {
                            requirements = it
                            tierRequirementDao.bulkInsert(it)
                            it.toEither()
                        }
                        .orElse {
                            val cahedRequirements = withContext(Dispatchers.IO) {
                                tierRequirementDao.getAll()
                                        ?: emptyList()
                            }
                            cahedRequirements.toEither()
                        })
    }

    /**
     * The requirements field is left untouched, so getTierRequirements keeps returning the old
     * list from memory after this call.
     */
    override suspend fun clearTierRequirements(): Either<DomainException, Unit> {
        return try {
            // Anything thrown by the DAO is wrapped as an UNKNOWN_ERROR Left instead of being
            // rethrown.
            tierRequirementDao.clear().toEither()
        } catch (throwable: Throwable) {
            InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = throwable).toEither()
        }
    }
}
