/*
 * Serves the user's bookings from three sources: a remote API client, a Room DAO and an in-memory
 * cache. Each load method first returns the cached Bookings for the state's key once the cache
 * reports loaded. Otherwise it fetches from the API, filters by user type, then maps, reverses and
 * caches the result. Only future bookings are also bulk-inserted into the database, which backs
 * the DB read methods.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.entity.BookingEntity
import com.fenleren.hotelsapp.data.request.BookingLoadingState
import com.fenleren.hotelsapp.data.request.BookingUserType
import com.fenleren.hotelsapp.data.response.BookingsResponse
import com.fenleren.hotelsapp.data.room.dao.MyBookingsDao
import com.fenleren.hotelsapp.domain.Bookings
import com.fenleren.hotelsapp.domain.MyBookings
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.MyBookingsRepository

import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map

class MyBookingsRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val myBookingsDao: MyBookingsDao,
    private val cache: Cache<Bookings>
) : MyBookingsRepository {
    /**
     * Always wraps the DB result in a right; any exception the DAO throws propagates instead of
     * becoming a left.
     */
    override suspend fun getMyBookings() = Either.right(getMyBookingsFromDB())

    override suspend fun removeMyBookingsDB(): Either<DomainException, Unit> =
        runCatching<Either<DomainException, Unit>> {
            // Any exception from clearing becomes a left with UNKNOWN_ERROR rather than escaping.
            Either.right(myBookingsDao.clear())
        }.getOrElse {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = it))
        }

    override suspend fun loadFuturesBookings(
        authorization: String,
        state: BookingLoadingState,
    ): Either<DomainException, Bookings> {
        // The takeIf predicate ignores the entry and checks only the cache's loaded flag, so a
        // stored entry is skipped until the cache is loaded.
        val cached = cache.get(state.key).takeIf { cache.isLoaded() }
        if (cached != null) {
            return Either.right(cached)
        }

        // Filtering runs before caching, so the cache and the database both receive only the
        // filtered list. An API left skips caching and insertion.
        return apiClient.getFuturesBookings(authorization)
            .filterByType(state.type)
            .cache(state)
            .right()
            .flatMap { bookings ->
                myBookingsDao.bulkInsert(bookings.bookings)
                // Insertion runs after the cache save, so a DAO exception here escapes even though
                // the cache already holds the result.
                Either.Right(bookings)
            }

    }

    override suspend fun loadPastBookings(
        authorization: String,
        state: BookingLoadingState,
    ): Either<DomainException, Bookings> {
        val cached = cache.get(state.key).takeIf { cache.isLoaded() }
        if (cached != null) {
            return Either.right(cached)
        }

        // Unlike future bookings, past bookings are only cached, not written to the database.
        return apiClient.getPastBookings(authorization)
            .filterByType(state.type)
            .cache(state)
    }

    override suspend fun loadCancelledBookings(
        authorization: String,
        state: BookingLoadingState,
    ): Either<DomainException, Bookings> {
        val cached = cache.get(state.key).takeIf { cache.isLoaded() }
        if (cached != null) {
            return Either.right(cached)
        }

        return apiClient.getCancelledBookings(authorization)
            .filterByType(state.type)
            .cache(state)
    }

    /**
     * Reads straight from the DAO, filtered by the type's value, and bypasses the cache.
     */
    override suspend fun getFuturesBookingsFromDb(state: BookingLoadingState): Either<DomainException, Bookings> {
        val futures = myBookingsDao.getAllFutures(state.type.value)
        return Either.right(Bookings(futures, state))
    }


    /**
     * Unfiltered by user type; each list comes from its own DAO query.
     */
    private suspend fun getMyBookingsFromDB() = MyBookings(
        future = myBookingsDao.getAllFutures(),
        past = myBookingsDao.getAllPast(),
        cancelled = myBookingsDao.getAllCancelled()
    )

    // Maps the response, reverses its order and stores the result in the cache.
    private fun Either<DomainException, BookingsResponse>.cache(
        state: BookingLoadingState,
    ): Either<DomainException, Bookings> =
        flatMap {
            // A mapping exception becomes a left with MAPPING_ERROR, which skips the reversal and
            // the cache save.
            runCatching<Either<DomainException, Bookings>> {
                Either.right(Bookings(BookingEntity(it.bookings), state))
            }.getOrElse { e ->
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
            }
        }
            .map { it.copy(bookings = it.bookings.reversed()) }
            .map { cache.saveAll(listOf(it)); it }

    private fun Either<DomainException, BookingsResponse>.filterByType(
        type: BookingUserType,
    ): Either<DomainException, BookingsResponse> =
        map {
            val list = when (type) {
                // For agent types, only bookings whose type string matches the type's value
                // ignoring case are kept, so "personal" matches "PERSONAL". Bookings with a null
                // type are dropped.
                BookingUserType.AGENT_PERSONAL, BookingUserType.AGENT_BUSINESS -> it.bookings.filter {
                    type.value.equals(it.type?.toString(), ignoreCase = true)
                }
                else -> it.bookings
            }
            // The copy keeps every other field of the response.
            it.copy(bookings = list)
        }

    override fun clearBookingsCache() {
        // The database is not cleared, so later loads fetch from the API again.
        cache.removeAll()
    }
}
