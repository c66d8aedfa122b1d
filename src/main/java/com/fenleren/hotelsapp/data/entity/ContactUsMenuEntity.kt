/*
 * A contact-us menu item with a title, a type, an icon and an optional link.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.ContactUsMenuType

class ContactUsMenuEntity(val title: String, val type: ContactUsMenuType, val icon: String, val link: String?)
