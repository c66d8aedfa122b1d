/*
 * Room table "labels" that stores one label per row, with key alone as the primary key, so
 * language is not part of it.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.response.LabelsResponse

@Entity(tableName = "labels")
data class Labels(var language: String, var lastUpdate: Long, @PrimaryKey var key: String, var value: String){

    /**
     * Creates an instance with empty strings and zero when no arguments are given.
     */
    constructor(): this("", 0L, "", "")

    /**
     * Builds one row from a response entry, copying the same language and lastUpdate into every
     * row made from that response.
     */
    constructor(response: LabelsResponse, entry: Map.Entry<String, String>) : this(
        language = response.language,
        lastUpdate = response.lastUpdate,
        key = entry.key,
        value= entry.value

    )
}
