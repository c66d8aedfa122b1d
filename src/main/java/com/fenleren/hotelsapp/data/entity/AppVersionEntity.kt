/*
 * Carries two version thresholds, a store link and two messages as immutable values.
 */
package com.fenleren.hotelsapp.data.entity

data class AppVersionEntity(
    val minRecommendedVersion: String,
    val minMandatoryVersion: String,
    val appStoreLink: String,
    val endOfLifeMessage: String,
    val transitionMessage: String,
)
