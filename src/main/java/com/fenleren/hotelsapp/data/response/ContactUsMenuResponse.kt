/*
 * Holds a nullable page URL string alongside a non-nullable list of menu entities.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.ContactUsMenuEntity

data class ContactUsMenuResponse (
    val pageUrl: String?,
    val menus: List<ContactUsMenuEntity>
    )
