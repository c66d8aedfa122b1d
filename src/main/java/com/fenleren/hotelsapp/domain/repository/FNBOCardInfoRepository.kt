/*
 * Declares one suspending fetch of FNBOCardInfo, returning it as the Right value or a
 * DomainException as the Left.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.FNBOCardInfo
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

/**
 * Needs a token.
 */
interface FNBOCardInfoRepository {
    suspend fun getFNBOCardInfo(token: String): Either<DomainException, FNBOCardInfo>
}
