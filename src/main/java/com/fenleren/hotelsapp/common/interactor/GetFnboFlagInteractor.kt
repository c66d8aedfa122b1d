/*
 * Turns the dynamic config entry for the FNBO key into a Boolean flag and passes repository
 * failures through as a Left.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.DynamicConfigKeys
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.DynamicConfigRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class GetFnboFlagInteractor(
        private val dynamicConfigRepository: DynamicConfigRepository
) : Interactor<Unit, Boolean> {
    override suspend operator fun invoke(request: Unit): Either<DomainException, Boolean> {
        val dynamicConfigEither =
                dynamicConfigRepository.getDynamicConfig(DynamicConfigKeys.KEY_FNBO.key)

        return dynamicConfigEither.right().flatMap {
            // Only a value equal to true gives true; a missing entry, null or any other value
            // gives false.
            Either.right(it.keys[DynamicConfigKeys.KEY_FNBO.key] == true)
        }
    }
}
