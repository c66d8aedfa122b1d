/*
 * A settings menu item tagged with a SettingsMenuType, whose link and email may be null.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.SettingsMenuType

class SettingsMenuEntity(
    val type: SettingsMenuType,
    val title: String,
    val link: String?,
    val email: String?
)
