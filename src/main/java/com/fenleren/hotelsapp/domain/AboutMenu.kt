/*
 * Room entity for the aboutMenu table, keyed by title; titleSection holds the title of the section
 * an item belongs to, and type says which kind of item it is.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.entity.AboutMenuEntity

@Entity(tableName = "aboutMenu")
data class AboutMenu(
        @PrimaryKey val title: String,
        var titleSection: String? = null,
        val link: String?,
        val email: String?,
        val type: AboutMenuType
) {

        /**
         * The entity's fields are copied except titleSection, which stays null after this
         * conversion.
         */
        constructor(aboutMenuEntity: AboutMenuEntity) : this(
                aboutMenuEntity.title,
                link = aboutMenuEntity.link,
                email = aboutMenuEntity.email,
                type = aboutMenuEntity.type
        )
}
