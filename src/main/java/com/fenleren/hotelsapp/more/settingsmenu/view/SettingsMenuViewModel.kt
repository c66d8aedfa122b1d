/*
 * Immutable display model for one settings menu row, which can be built directly or from a domain
 * SettingsMenu entry.
 */
package com.fenleren.hotelsapp.more.settingsmenu.view

import com.fenleren.hotelsapp.domain.SettingsMenu
import com.fenleren.hotelsapp.domain.SettingsMenuType

data class SettingsMenuViewModel(
    val title: String,
    val type: SettingsMenuType? = null,
    val link: String? = null,
    val email: String? = null,
    val value: String? = null
) {
    /**
     * Copies title, type, link and email; value has no source here and stays null.
     */
    constructor(menu: SettingsMenu) : this(menu.title, menu.type, menu.link, menu.email)
}
