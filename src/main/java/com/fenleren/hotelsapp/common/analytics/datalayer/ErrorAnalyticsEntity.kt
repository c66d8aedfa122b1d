/*
 * Pairs an error's integer code with its message for ErrorAnalyticsDataLayer.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

data class ErrorAnalyticsEntity(
    val errorCode: Int,
    val errorMessage: String
)
