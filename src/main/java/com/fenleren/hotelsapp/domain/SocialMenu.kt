/*
 * Groups social menu items under a single title as one value.
 */
package com.fenleren.hotelsapp.domain

data class SocialMenu(val title: String, val menus: List<SocialMenuItem>)
