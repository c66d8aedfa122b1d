/*
 * Holds the texts, a drawable resource icon and a screen title for a dialog; every field defaults
 * to null.
 */
package com.fenleren.hotelsapp.domain

import androidx.annotation.DrawableRes

data class DialogBody(
    val title: String? = null,
    val body: String? = null,
    val acceptButton: String? = null,
    val cancelButton: String? = null,
    @DrawableRes val icon: Int? = null,
    val screenTitle: String? = null
)
