/*
 * Screen contract for the social menu presenter: show the loaded menus or a not-found error, plus
 * AlertView alerts.
 */
package com.fenleren.hotelsapp.more.socialmenu.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.domain.SocialMenu

interface SocialMenuView : AlertView {

    fun displaySocialMenus(socialMenu: SocialMenu)

    fun showSocialMediaNotFoundError()

}
