package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.AboutSectionEntity

data class AboutSection(
        var title: String,
        var menuOptions: List<AboutMenu>
) {

    /**
     * Each menu entity is converted in order, so the menu order from the source is kept.
     */
    constructor(aboutSectionEntity: AboutSectionEntity) : this(
            aboutSectionEntity.title,
            aboutSectionEntity.menuOptions.map { AboutMenu(it)}
    )
}
