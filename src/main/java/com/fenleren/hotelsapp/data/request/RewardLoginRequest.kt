/*
 * Holds a user and password, with rememberMe taken from the build-time BuildConfig.REMEMBER_ME
 * flag unless a caller passes it.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.BuildConfig

data class RewardLoginRequest(
    val user : String,
    val password : String,
    val rememberMe: Boolean = BuildConfig.REMEMBER_ME
)
