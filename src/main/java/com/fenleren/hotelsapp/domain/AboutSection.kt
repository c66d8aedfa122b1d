/*
 * A titled About section with its menu items; Room fills menuOptions with the AboutMenu rows whose
 * titleSection equals this section's title.
 */
package com.fenleren.hotelsapp.domain

import androidx.room.Relation

import com.fenleren.hotelsapp.data.entity.AboutSectionEntity

data class AboutSection(
        var title: String,
        @Relation(parentColumn = "title", entityColumn = "titleSection")
        var menuOptions: List<AboutMenu>
) {

    /**
     * Each entity option becomes an AboutMenu through its entity constructor.
     */
    constructor(aboutSectionEntity: AboutSectionEntity) : this(
            aboutSectionEntity.title,
            aboutSectionEntity.menuOptions.map { AboutMenu(it)}
    )
}
