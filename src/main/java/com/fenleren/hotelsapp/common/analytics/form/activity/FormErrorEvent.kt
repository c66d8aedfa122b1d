/*
 * Defines the form_error event, which takes its key list from FormEvent. The companion's
 * getInstance wraps a data function in a new instance.
 */
package com.fenleren.hotelsapp.common.analytics.form.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class FormErrorEvent(override val data: (TealiumEvent) -> Map<String, String>) : FormEvent() {

    override val name = "form_error"

    data class Data(
        val formEventData: FormEvent.Data,
        val form_error_value: String,
    ) : EventData {
        /**
         * The pair is added after the common form map, so form_error_value overrides any key of
         * the same name.
         */
        override fun toMap(): Map<String, String> =
            formEventData.toMap() + ("form_error_value" to form_error_value)
    }

    companion object : EventCreator<FormErrorEvent>() {
        override fun getInstance(
            initializeData: (TealiumEvent) -> Map<String, String>
        ): FormErrorEvent =
            FormErrorEvent(initializeData)
    }

}
