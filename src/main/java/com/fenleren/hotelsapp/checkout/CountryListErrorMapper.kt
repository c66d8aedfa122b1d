/*
 * Wraps any DomainException as an InternalException marked UNRECOVERABLE_ERROR, keeping only its
 * label, so every failure passed here is treated as unrecoverable.
 */
package com.fenleren.hotelsapp.checkout

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem

internal object CountryListErrorMapper : (DomainException) -> DomainException {

    override fun invoke(it: DomainException): DomainException {
        return InternalException(it.label, InternalProblem.UNRECOVERABLE_ERROR)
    }

}
