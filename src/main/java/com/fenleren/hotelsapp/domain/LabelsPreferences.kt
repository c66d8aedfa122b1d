/*
 * Holds the language and last-update time taken from a LabelsResponse; both default to null when
 * built without one.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.LabelsResponse

data class LabelsPreferences(val language: String? = null,
                             val lastUpdate: Long? = null
                             ) {

    constructor(labelsResponse: LabelsResponse): this(
            language = labelsResponse.language,
            lastUpdate = labelsResponse.lastUpdate
    )
}
