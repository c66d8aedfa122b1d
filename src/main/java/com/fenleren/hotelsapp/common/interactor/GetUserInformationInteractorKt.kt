/*
 * Marks the profile type of the unauthenticated fallback Response.
 */
package com.fenleren.hotelsapp.common.interactor

const val USER_NO_PROFILE_TYPE = "no profile type"
