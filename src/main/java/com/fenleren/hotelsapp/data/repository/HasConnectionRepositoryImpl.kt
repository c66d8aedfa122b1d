/*
 * Reports whether the device is connected or connecting by asking the connectivity receiver with
 * the application context. The answer is wrapped in an Either, so callers handle failures as
 * values instead of exceptions.
 */
package com.fenleren.hotelsapp.data.repository

import android.content.Context
import com.fenleren.hotelsapp.common.ConnectivityReceiver
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HasConnectionRepository
import org.funktionale.either.Either

class HasConnectionRepositoryImpl constructor(
    private val connectivityReceiver: ConnectivityReceiver,
    private val context: Context
) : HasConnectionRepository {
    /**
     * A false result is still a Right; only an exception from the receiver becomes an
     * UNKNOWN_ERROR Left.
     */
    override fun getHasConnection(): Either<DomainException, Boolean> = try {
        Either.right(connectivityReceiver.isConnectedOrConnecting(context))
    } catch (throwable: Throwable) {
        Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = throwable))
    }
}
