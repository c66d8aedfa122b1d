/*
 * Defines a Room-stored menu entry that can be built from a MoreMenuEntity and checked against
 * MenuItem's type lists.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenleren.hotelsapp.data.entity.MoreMenuEntity
import com.fenleren.hotelsapp.main.MenuItem

@Entity(tableName = "moreMenu")
data class MoreMenu(
    val title: String,
    val type: MoreMenuType,
    val icon: String,
    val link: String?
) {
    /**
     * Copies the entity's four fields. itemOrder keeps its default of 0, which Room treats as
     * unset and auto-generates on insert.
     */
    constructor(entity: MoreMenuEntity) : this(
        entity.title,
        entity.type,
        entity.icon,
        entity.link
    )

    // The menu keeps the order it was saved in
    @PrimaryKey(autoGenerate = true)
    var itemOrder: Int = 0

    val isDownMenuTypes get() = MenuItem.downMenuTypes.any { it == type }
    val isDisabledMenu get() = MenuItem.disabledMenu.any { it == type }
}
