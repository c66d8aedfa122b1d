/*
 * Holds one About menu option: its type, its title, and an optional link and email.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.AboutMenuType

class AboutMenuEntity(
    val type: AboutMenuType,
    val title: String,
    val link: String?,
    val email: String?
)
