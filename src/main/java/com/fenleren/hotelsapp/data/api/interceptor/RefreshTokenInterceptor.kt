/*
 * Retries a request once with a new token when its first response is a 403. Each 403 is handled
 * under a lock: while the consecutive-403 count is below the limit, the stored user and password
 * are re-authenticated. On success the new token is saved and the request is re-sent with it; on
 * failure a logout is launched with the old token and the 403 is returned. Any non-403 first
 * response, or reaching the limit, resets the count.
 */
package com.fenleren.hotelsapp.data.api.interceptor

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.UserPreferences
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetLogoutInteractor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Intercepts 403 errors, creates a new access token, retries the calls
 */

class RefreshTokenInterceptor(private val preferencesHelper: PreferencesHelper) : Interceptor,
    KoinComponent {
    /**
     * Both are resolved lazily through Koin on first use, so they must be registered before the
     * first 403 arrives.
     */
    private val logoutInteractor: GetLogoutInteractor by inject()
    private val authRepository: AuthRepository by inject()
    /**
     * Number of 403s handled in a row, shared by every call through this interceptor.
     */
    private var count = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val oldRequest = chain.request()
        // Locking on the interceptor serializes the token refresh of all calls through it, which
        // also guards the shared count; the first attempt of each call runs outside the lock.
        synchronized(this) {
            // Only the first response is checked; a 403 from the retry neither increments nor
            // resets the count.
            if (response.code == 403) {
                // With a limit of 3, three 403s in a row each trigger a refresh; the fourth is
                // returned as is and resets the count, so the fifth refreshes again.
                if (count < AKAMAI_LIMIT) {
                    count++
                    val refreshTokenUserPreferences = preferencesHelper.getUserPreferences()
                    // Without stored credentials the 403 is returned unchanged, though the count
                    // was still incremented.
                    if (refreshTokenUserPreferences != null) {
                        authRepository.authentication(
                            refreshTokenUserPreferences.user,
                            refreshTokenUserPreferences.password
                        ).fold(
                            {
                                // The logout runs on a separate coroutine, so this call returns
                                // the 403 without waiting for it.
                                GlobalScope.launch {
                                    logoutInteractor(
                                        refreshTokenUserPreferences.token
                                    )
                                }
                            },
                            { refreshedToken ->
                                preferencesHelper.saveUserPreferences(
                                    UserPreferences(
                                        user = refreshTokenUserPreferences.user,
                                        password = refreshTokenUserPreferences.password,
                                        token = refreshedToken
                                    )
                                )
                                // The token becomes the header's whole value, replacing any
                                // existing Authorization header.
                                val newRequest = oldRequest.newBuilder()
                                    .header(AUTHORIZATION_HEADER, refreshedToken)
                                    .method(oldRequest.method, oldRequest.body)
                                    .build()
                                // The retried response replaces the 403 even if it is itself an
                                // error; the 403 is closed first, as OkHttp needs before a retry.
                                response.close()
                                response = chain.proceed(newRequest)
                            })
                    }
                } else {
                    count = 0
                }
            } else {
                count = 0
            }
            return response
        }
    }

    companion object {
        private const val AKAMAI_LIMIT = 3
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
