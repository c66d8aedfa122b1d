/*
 * Settings section with its menu options, where Room's relation fills menuOptions with the
 * SettingsMenu rows whose titleSection equals this section's title.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Relation

import com.fenleren.hotelsapp.data.entity.SettingsSectionEntity

data class SettingsSection(
    var title: String,
    @Relation(parentColumn = "title", entityColumn = "titleSection")
    var menuOptions: List<SettingsMenu>
) {

    constructor(entity: SettingsSectionEntity) :
            this(entity.title, entity.menuOptions.map { SettingsMenu(it) })

}
