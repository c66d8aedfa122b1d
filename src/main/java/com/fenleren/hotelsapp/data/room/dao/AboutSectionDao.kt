/*
 * Room data access for the About screen, kept in two tables: aboutUs holds one row per section and
 * aboutMenu holds that section's menu options, linked by the option's titleSection. The save
 * methods write a section row first and then its options, so options can be read back per section
 * with getAboutMenuList.
 */
package com.fenleren.hotelsapp.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenleren.hotelsapp.data.room.entity.AboutSectionMenu
import com.fenleren.hotelsapp.domain.AboutMenu
import com.fenleren.hotelsapp.domain.AboutSection

@Dao
interface AboutSectionDao {

    /**
     * Returns only options whose titleSection was set by saveAboutSectionList. Options stored any
     * other way match only if their titleSection already equals the title.
     */
    @Query("select * from aboutMenu where titleSection =:title")
    fun getAboutMenuList(title: String) : List<AboutMenu>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAboutMenu(aboutMenu: AboutMenu)

    @Query("DELETE FROM aboutMenu")
    suspend fun clearAboutMenu()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSection(aboutSection: AboutSectionMenu)

    @Query("DELETE FROM aboutUs")
    suspend fun clearSection()

    /**
     * Neither suspending nor LiveData, so Room runs this query on the calling thread.
     */
    @Query("select * from aboutUs where title =:title")
    fun getAboutSection(title: String) : AboutSection

    @Query("select * from aboutUs")
    fun getAllAboutSections() : LiveData<List<AboutSection>>

    @Query("select * from aboutUs")
    suspend fun getAllAboutSectionsSuspending() : List<AboutSection>

    /**
     * Inserts one row at a time. With REPLACE, an option whose key already exists overwrites the
     * stored row.
     */
    open suspend fun saveAboutMenuList(aboutMenuList: List<AboutMenu>) {
        aboutMenuList.forEach { item ->
            insertAboutMenu(item)
        }
    }

    /**
     * Stores each section, then its menu options tagged with the section title.
     */
    open suspend fun saveAboutSectionList(aboutSectionList: List<AboutSection>) {
        aboutSectionList.forEach { item ->
            insertSection(AboutSectionMenu(item.title))
            val titleSection = item.title
            // The inner item shadows the section and is each menu option. Tagging them in place
            // changes the caller's objects. For example, section "Hotel" with two options gives
            // one aboutUs row and two aboutMenu rows with titleSection "Hotel".
            item.menuOptions.forEach { item ->
                item.titleSection = titleSection
            }
            saveAboutMenuList(item.menuOptions)
        }
    }
}
