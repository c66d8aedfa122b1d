/*
 * Room DAO that stores settings sections and their menu entries in two tables, SettingsSectionMenu
 * and SettingsMenu, linked by the section title held in each menu's titleSection. Saving goes
 * through saveSettingsSectionList, which writes each section row and then its menus. Reads return
 * SettingsSection values either as LiveData or by suspending, and the two clear methods empty each
 * table separately.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenleren.hotelsapp.data.room.entity.SettingsSectionMenu
import com.fenleren.hotelsapp.domain.SettingsMenu
import com.fenleren.hotelsapp.domain.SettingsSection

@Dao
interface SettingsSectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSection(settingsSection: SettingsSectionMenu)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSettingsMenu(settingsMenu: SettingsMenu)

    @Transaction
    @Query("SELECT * FROM SettingsSectionMenu")
    fun getAllSettingsSections() : LiveData<List<SettingsSection>>

    @Transaction
    @Query("SELECT * FROM SettingsSectionMenu")
    suspend fun getAllSettingsSectionsSuspending() : List<SettingsSection>

    @Query("SELECT * FROM SettingsSectionMenu WHERE title == :title limit 1")
    fun getSettingsSection(title: String): SettingsSection?

    @Query("SELECT * FROM SettingsMenu where titleSection == :title")
    fun getSettingsMenuList(title: String): List<SettingsMenu>

    suspend fun saveSettingsMenuList(settingsMenuList: List<SettingsMenu>) {
        settingsMenuList.forEach { menu ->
          insertSettingsMenu(menu)
        }
    }

    suspend fun saveSettingsSectionList(settingsSectionList: List<SettingsSection>) {
        settingsSectionList.forEach { sectionMenu ->
            insertSection(SettingsSectionMenu(sectionMenu.title))
            val title = sectionMenu.title
            // Stamps every menu with its section's title before insertion, so
            // getSettingsMenuList(title) later finds them; for a section titled "Account", each of
            // its menus is saved with titleSection = "Account".
            sectionMenu.menuOptions.map {
                it.titleSection = title
            }

            saveSettingsMenuList(sectionMenu.menuOptions)
        }
    }

    @Query("DELETE FROM SettingsSectionMenu")
    suspend fun clearSection()

    @Query("DELETE FROM SettingsMenu")
    suspend fun clearSettingsMenu()
}
