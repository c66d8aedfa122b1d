/*
 * Turns the Swrve SDK's callback calls into suspend functions that return Either, and sends the
 * app version as a user property. identifyUser and getUserProperties each suspend the coroutine
 * and resume it from whichever SDK listener method is called. Success gives a Right, and SDK
 * errors give an UnknownException Left. sendAppVersion updates the user and then flushes queued
 * events and refreshes campaigns, in that order.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.domain.SwrveUserPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.UnknownException
import com.fenleren.hotelsapp.domain.repository.SwrveUserRepository
import com.swrve.sdk.SwrveIdentityResponse
import com.swrve.sdk.SwrveRealTimeUserPropertiesListener
import com.swrve.sdk.SwrveSDK
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.funktionale.either.Either

const val KEY_RHG_HOME_POINTS = "rhg_home_points_opt_out"
const val KEY_RHG_SEARCH_ABANDONMENT = "rhg_search_abandonment_opt_out"
const val KEY_RHG_OFFERS_ABANDONMENT = "rhg_offers_abandonment_opt_out"
const val KEY_APP_VERSION = "app_version"

class SwrveUserRepositoryImpl : SwrveUserRepository {
    override suspend fun identifyUser(rewardsNumber: String): Either<DomainException, String> {
        return suspendCoroutine { continuation ->
            SwrveSDK.identify(rewardsNumber, object : SwrveIdentityResponse {
                override fun onError(responseCode: Int, errorMessage: String?) {
                    continuation.resume(UnknownException.toEither())
                }

                override fun onSuccess(status: String?, swrveId: String?) {
                    // A null swrveId still counts as success and yields a Right holding an empty
                    // string.
                    continuation.resume((swrveId ?: "").toEither())
                }
            })
        }
    }

    override suspend fun getUserProperties(): Either<DomainException, SwrveUserPreferences> {
        return suspendCoroutine { continuation ->
            SwrveSDK.getRealTimeUserProperties(object : SwrveRealTimeUserPropertiesListener {
                override fun onRealTimeUserPropertiesSuccess(properties: MutableMap<String, String>?, propertiesAsJSON: String?) {
                    // A null property map resumes with UnknownException.
                    properties
                            ?.let {
                                // The stored keys are opt-out flags, so each one is negated. For
                                // example, {"rhg_home_points_opt_out":"true"} makes the first
                                // constructor argument false, while a missing key makes it true.
                                continuation.resume(SwrveUserPreferences(!it.getValue(KEY_RHG_HOME_POINTS), !it.getValue(KEY_RHG_SEARCH_ABANDONMENT), !it.getValue(KEY_RHG_OFFERS_ABANDONMENT)).toEither())
                            } ?: continuation.resume(UnknownException.toEither())
                }

                override fun onRealTimeUserPropertiesError(exception: Exception?) {
                    continuation.resume(UnknownException.toEither())
                }

            })
        }
    }

    override fun sendAppVersion(appVersion: String) {
        SwrveSDK.userUpdate(mapOf(KEY_APP_VERSION to appVersion))
        // Flushing right after the update sends the new property now instead of waiting for the
        // SDK's next scheduled send.
        sendQueuedAndRefresh()
    }

    /**
     * Only text that parseBoolean treats as "true" (case-insensitive) gives true. A missing key, a
     * null value or any other text gives false.
     */
    private fun Map<String, String>.getValue(key: String): Boolean {
        return if (containsKey(key)) {
            java.lang.Boolean.parseBoolean(get(key))
        } else false
    }

    private fun sendQueuedAndRefresh() {
        SwrveSDK.sendQueuedEvents()
        SwrveSDK.refreshCampaignsAndResources()
    }
}
