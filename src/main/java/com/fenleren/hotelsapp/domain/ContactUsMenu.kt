/*
 * One contact-us menu entry, stored in the Room table contactUsMenu with the title as primary key,
 * and built from a ContactUsMenuEntity.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.entity.ContactUsMenuEntity

@Entity(tableName = "contactUsMenu")
class ContactUsMenu (
    @PrimaryKey val title: String,
    val type: ContactUsMenuType,
    val pageURL: String? = null,
    val icon: String,
    val link: String?
){
        /**
         * The given pageUrl is kept only for ONLINE entries; every other type gets a null pageURL.
         */
        constructor(entity: ContactUsMenuEntity, pageUrl: String?
        ) : this(
            title = entity.title,
            type = entity.type,
            pageURL = if (entity.type != ContactUsMenuType.ONLINE) null else pageUrl,
            icon = entity.icon,
            link = entity.link
        )
}
