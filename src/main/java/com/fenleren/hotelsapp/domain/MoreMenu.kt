package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.MoreMenuEntity
import com.fenleren.hotelsapp.main.MenuItem

data class MoreMenu(
    val title: String,
    val type: MoreMenuType,
    val icon: String,
    val link: String?
) {
    constructor(entity: MoreMenuEntity) : this(
        entity.title,
        entity.type,
        entity.icon,
        entity.link
    )

    /**
     * Both flags are recomputed from MenuItem lists on every read rather than stored.
     */
    val isDownMenuTypes get() = MenuItem.downMenuTypes.any { it == type }
    val isDisabledMenu get() = MenuItem.disabledMenu.any { it == type }
}
