/*
 * Copies an AboutMenu's title, type, link and email into a data class for the about-menu list,
 * where only title is required.
 */
package com.fenleren.hotelsapp.more.aboutmenu.view

import com.fenleren.hotelsapp.domain.AboutMenu
import com.fenleren.hotelsapp.domain.AboutMenuType

data class AboutMenuViewModel(
        val title: String,
        val type: AboutMenuType? = null,
        val link: String? = null,
        val email: String? = null
) {
    constructor(menu: AboutMenu) : this(
            menu.title,
            menu.type,
            menu.link,
            menu.email
    )
}
