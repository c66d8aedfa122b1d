/*
 * Room entity for one settings menu row, keyed by title, so two rows sharing a title collide on
 * the key.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.entity.SettingsMenuEntity

@Entity
data class SettingsMenu(@PrimaryKey val title: String,
                        var titleSection: String? = null,
                        val link: String?,
                        val email: String?,
                        val type: SettingsMenuType) {

    /**
     * titleSection starts null here, so the row is not attached to any SettingsSection until it is
     * set.
     */
    constructor(entity: SettingsMenuEntity) :
            this(entity.title, null, entity.link, entity.email, entity.type)

}
