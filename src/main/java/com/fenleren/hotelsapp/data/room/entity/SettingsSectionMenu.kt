package com.fenleren.hotelsapp.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per Settings section; its menus point back at it through their titleSection.
 */
@Entity
data class SettingsSectionMenu(@PrimaryKey val title: String)
