/*
 * Wraps one SaveGuestnewsletterEntity under the createGuest property name.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.data.entity.SaveGuestnewsletterEntity

data class SaveGuestNewsletterRequest(
    val createGuest:SaveGuestnewsletterEntity
)
