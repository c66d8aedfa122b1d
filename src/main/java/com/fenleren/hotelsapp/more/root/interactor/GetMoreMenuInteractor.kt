/*
 * Supplies the more-menu list as LiveData read from the repository's database source, and
 * separately refreshes it from the service when global preferences report the app online. Any
 * failure during that refresh is returned as an internal domain error instead of being thrown.
 */
package com.fenleren.hotelsapp.more.root.interactor

import com.fenleren.hotelsapp.common.InteractorLiveData
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.MoreMenu
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.MoreMenuRepository
import androidx.lifecycle.LiveData
import org.funktionale.either.Either

class GetMoreMenuInteractor(
    private val moreMenu: MoreMenuRepository,
    private val preferencesHelper: PreferencesHelper
) : InteractorLiveData<Unit, List<MoreMenu>, GetMoreMenuInteractor.Response> {

    override suspend fun execute(request: Unit): Either<DomainException, Response> =
        try {
            // When offline, the service call is skipped and success is still returned.
            if (preferencesHelper.globalPreferences.isAppOnline) {
                moreMenu.getFromService()
            }
            // The unread notification count is always 0, whatever the service returned.
            Either.right(Response(0))
        } catch (t: Throwable) {
            Either.left(InternalException(cause = t, problem = InternalProblem.UNKNOWN_ERROR))
        }

    override fun executeLiveData(request: Unit): LiveData<List<MoreMenu>> = moreMenu.getFromDB()

    data class Response(val unreadNotifications: Int)
}
