/*
 * Wraps the list of more-menu entities returned for the options menu.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.MoreMenuEntity

data class MoreOptionsMenuResponse(val menus: List<MoreMenuEntity>)
