/*
 * Defines the form_abandonment event, which takes its key list from FormEvent. The companion's
 * getInstance wraps a data function in a new instance.
 */
package com.fenleren.hotelsapp.common.analytics.form.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class FormAbandonmentEvent(override val data: (TealiumEvent) -> Map<String, String>) : FormEvent() {

    override val name = "form_abandonment"

    data class Data(
        val formEventData: FormEvent.Data,
        val form_abandonment_field: String,
    ) : EventData {
        /**
         * The common form fields are mapped first, then form_abandonment_field is added; since the
         * pair is added last, it replaces any same-named key.
         */
        override fun toMap(): Map<String, String> =
            formEventData.toMap() + ("form_abandonment_field" to form_abandonment_field)
    }

    companion object : EventCreator<FormAbandonmentEvent>() {
        override fun getInstance(
            initializeData: (TealiumEvent) -> Map<String, String>
        ): FormAbandonmentEvent =
            FormAbandonmentEvent(initializeData)
    }

}
