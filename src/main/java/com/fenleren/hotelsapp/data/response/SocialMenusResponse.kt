/*
 * Holds a title and menu items, and toEntity passes both positionally into a SocialMenu.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.domain.SocialMenu
import com.fenleren.hotelsapp.domain.SocialMenuItem

data class SocialMenusResponse(
    val title: String,
    val menus: List<SocialMenuItem>
) {

    fun toEntity(): SocialMenu = SocialMenu(
        title,
        menus
    )
}
