/*
 * Contract for getting the social menu as an Either and for removing it without suspending.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.SocialMenu
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface SocialMenuRepository {
    suspend fun getSocialMenus(): Either<DomainException, SocialMenu>
    fun removeSocialMenu()
}
