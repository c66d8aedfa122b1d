/*
 * A titled group of settings menu items, kept in the order of the given list.
 */
package com.fenleren.hotelsapp.data.entity

data class SettingsSectionEntity(
    val title: String,
    val menuOptions: List<SettingsMenuEntity>
)
