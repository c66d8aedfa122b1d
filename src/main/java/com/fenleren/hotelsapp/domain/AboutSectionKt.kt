/*
 * Flattens sections into one list of view models, each section giving a title model followed by
 * its item models. Example: sections with 2 and 0 items give 4 entries: title, item, item, title.
 */
@file:JvmName("AboutSectionKt")

package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.more.aboutmenu.view.AboutMenuViewModel
import org.funktionale.collections.prependTo

fun List<AboutSection>.toViewModel(): List<AboutMenuViewModel> {
    val finalList: MutableList<AboutMenuViewModel> = ArrayList()
    forEach {
        // prependTo puts the title model in front of the mapped items, keeping each section's
        // items directly after its title.
        finalList.addAll(
                AboutMenuViewModel(title = it.title)
                        .prependTo(
                                it.menuOptions
                                        .map { item ->
                                            AboutMenuViewModel(menu = item)
                                        }
                        )
        )
    }
    return finalList
}
