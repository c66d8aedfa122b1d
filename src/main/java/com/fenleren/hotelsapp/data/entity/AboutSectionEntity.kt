/*
 * Groups a titled About section with its list of menu options.
 */
package com.fenleren.hotelsapp.data.entity

class AboutSectionEntity(
    val title: String,
    val menuOptions: List<AboutMenuEntity>
)
