/*
 * Defines the form_submission event, with no Data type of its own; it gets keys from FormEvent and
 * is built by the companion's getInstance.
 */
package com.fenleren.hotelsapp.common.analytics.form.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class FormSubmissionEvent(override val data: (TealiumEvent) -> Map<String, String>) : FormEvent() {

    override val name = "form_submission"

    companion object : EventCreator<FormSubmissionEvent>() {
        override fun getInstance(
            initializeData: (TealiumEvent) -> Map<String, String>
        ): FormSubmissionEvent =
            FormSubmissionEvent(initializeData)
    }

}
