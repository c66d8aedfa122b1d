/*
 * Sealed base for the form events; each subclass shares eventKeys read from
 * FormAnalyticsDataLayer.keysNew.
 */
package com.fenleren.hotelsapp.common.analytics.form.activity

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.datalayer.FormAnalyticsDataLayer

sealed class FormEvent : TealiumActivityEvent {

    override val eventKeys = FormAnalyticsDataLayer.keysNew

    /**
     * Common form fields reused by subclass Data types; country and state may be null.
     */
    data class Data(
        val form_name: String,
        val form_user_postal: String,
        val form_user_city: String,
        val form_user_country: String?,
        val form_user_state: String?,
    ) : EventData

}
