/*
 * MoreMenu entries can only be obtained here through getFromDB's LiveData; getFromService and
 * clearMenu return Either results that carry just Unit on success.
 */
package com.fenleren.hotelsapp.domain.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.domain.MoreMenu
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface MoreMenuRepository {

    suspend fun getFromService(): Either<DomainException, Unit>

    fun getFromDB(): LiveData<List<MoreMenu>>

    suspend fun clearMenu(): Either<DomainException, Unit>

}
