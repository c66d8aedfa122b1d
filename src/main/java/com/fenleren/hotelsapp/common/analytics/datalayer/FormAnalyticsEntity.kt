/*
 * Optional form details; every field defaults to null, which FormAnalyticsDataLayer turns into an
 * empty string.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

data class FormAnalyticsEntity(
    val name: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val abandonmentField: String? = null,
    val errorValue: String? = null
)
