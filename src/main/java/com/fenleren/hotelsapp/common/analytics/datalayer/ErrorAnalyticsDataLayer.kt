/*
 * Builds a two-entry analytics map from an ErrorAnalyticsEntity, with the integer code written as
 * its decimal string (404 becomes "404"), and exposes the same two keys as a new list on each
 * read.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

class ErrorAnalyticsDataLayer {
    companion object {

        fun fromErrorEntity(errorAnalyticsEntity: ErrorAnalyticsEntity): HashMap<String, String?> = hashMapOf(
            ERROR_MESSAGE to errorAnalyticsEntity.errorMessage,
            ERROR_CODE to errorAnalyticsEntity.errorCode.toString()
        )

        val keys: List<String> get() = listOf(
            ERROR_MESSAGE,
            ERROR_CODE
        )
    }
}

private const val ERROR_MESSAGE = "error_message"
private const val ERROR_CODE = "error_code"
