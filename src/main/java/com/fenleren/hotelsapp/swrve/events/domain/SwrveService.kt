/*
 * Domain wrapper over SwrveUserRepository that reads user properties and sends a shortened app
 * version.
 */
package com.fenleren.hotelsapp.swrve.events.domain

import com.fenleren.hotelsapp.domain.repository.SwrveUserRepository

class SwrveService(private val swrveUserRepository: SwrveUserRepository) {

    suspend fun getUserProperties() = swrveUserRepository.getUserProperties()

    /**
     * For example, "2.4.1-beta" becomes "2.4.1", and a version with no dash is sent unchanged.
     */
    fun sendAppVersion(appVersion: String) {
        // Only the part before the first "-" is sent
        swrveUserRepository.sendAppVersion(appVersion.split("-").first())
    }
}
