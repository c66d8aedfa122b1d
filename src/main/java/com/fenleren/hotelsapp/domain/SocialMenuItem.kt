/*
 * Describes one social menu entry, whose link may be null.
 */
package com.fenleren.hotelsapp.domain

data class SocialMenuItem(
    val title: String,
    val link: String?,
    val icon: String
)
