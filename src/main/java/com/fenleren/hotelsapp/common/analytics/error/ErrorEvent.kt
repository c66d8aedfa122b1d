/*
 * Defines the error_message analytics event, whose data map is computed later by a function of the
 * TealiumEvent; instances come from the companion's getInstance.
 */
package com.fenleren.hotelsapp.common.analytics.error

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import kotlin.reflect.full.memberProperties

class ErrorEvent(override val data: (TealiumEvent) -> Map<String, String>) :
    TealiumActivityEvent {

    override val name = "error_message"
    /**
     * Keys come from Data's properties by reflection, so renaming or adding a Data field changes
     * this list.
     */
    override val eventKeys = Data::class.memberProperties.map { it.name }

    data class Data(
        val error_message: String,
        val error_code: String,
    ) : EventData

    companion object : EventCreator<ErrorEvent>() {
        override fun getInstance(
            initializeData: (TealiumEvent) -> Map<String, String>
        ): ErrorEvent = ErrorEvent(initializeData)
    }
}
