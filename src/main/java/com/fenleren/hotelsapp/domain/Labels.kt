package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.LabelsResponse

data class Labels(private var language: String, private var lastUpdate: Long, var key: String, var value: String){

    /**
     * No-argument form fills empty strings and zero timestamp.
     */
    constructor(): this("", 0L, "", "")

    /**
     * Each map entry becomes one Labels, carrying the response's language and lastUpdate.
     */
    constructor(response: LabelsResponse, entry: Map.Entry<String, String>) : this(
        language = response.language,
        lastUpdate = response.lastUpdate,
        key = entry.key,
        value= entry.value

    )
}
