package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.SettingsSectionEntity

data class SettingsSection(var title: String, var menuOptions: List<SettingsMenu>) {

    /**
     * Each menu entity becomes a SettingsMenu with no section title set.
     */
    constructor(entity: SettingsSectionEntity) :
            this(entity.title, entity.menuOptions.map { SettingsMenu(it) })

}
