package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.AboutMenuEntity

/**
 * titleSection is left null by the entity constructor and is only set afterwards, since it is var.
 */
data class AboutMenu(
        val title: String,
        var titleSection: String? = null,
        val link: String?,
        val email: String?,
        val type: AboutMenuType
) {

        constructor(aboutMenuEntity: AboutMenuEntity) : this(
                aboutMenuEntity.title,
                link = aboutMenuEntity.link,
                email = aboutMenuEntity.email,
                type = aboutMenuEntity.type
        )
}
