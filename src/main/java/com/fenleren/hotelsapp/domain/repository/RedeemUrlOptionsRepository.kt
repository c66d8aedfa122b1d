/*
 * Contract for loading redeem URL options, with a DomainException on the Left when it fails.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.RedeemUrlOptions
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface RedeemUrlOptionsRepository {
    suspend fun getRedeemUrlOptions(): Either<DomainException, RedeemUrlOptions>
}
