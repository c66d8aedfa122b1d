package com.fenleren.hotelsapp.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per About section; its options point back at it through their titleSection.
 */
@Entity(tableName = "aboutUs")
data class AboutSectionMenu(@PrimaryKey val title: String)
