/*
 * Fetches the social menu by calling SocialMenuRepository directly and returning its Either
 * unchanged. It needs no input, so its request type is Unit.
 */
package com.fenleren.hotelsapp.more.socialmenu.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.SocialMenu
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SocialMenuRepository

import org.funktionale.either.Either

class GetSocialMenusInteractor(private val socialMenuRepository: SocialMenuRepository) :
    Interactor<Unit, SocialMenu> {
    override suspend fun invoke(request: Unit): Either<DomainException, SocialMenu> =
        socialMenuRepository.getSocialMenus()
}
