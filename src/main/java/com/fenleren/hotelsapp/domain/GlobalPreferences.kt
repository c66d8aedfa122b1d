/*
 * App-wide settings; by default online, with empty version and background image.
 */
package com.fenleren.hotelsapp.domain

data class GlobalPreferences (
	val isAppOnline: Boolean = true,
	val currentVersion: String = "",
	val backgroundHomeImage: String = ""
)
