/*
 * Describes one menu entry by title, type, icon and link.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.MoreMenuType

/**
 * link is nullable; not a data class, so equality is by identity.
 */
class MoreMenuEntity(
    val title: String,
    val type: MoreMenuType,
    val icon: String,
    val link: String?
)
