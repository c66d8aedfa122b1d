/*
 * Flattens settings sections into one list of view models, in section order.
 */
@file:JvmName("SettingsSectionKt")

package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.more.settingsmenu.view.SettingsMenuViewModel
import org.funktionale.collections.prependTo

/**
 * Sections A with two options and B with one give five items: A's header, its two options, B's
 * header, then its option; an empty list gives an empty result.
 */
fun List<SettingsSection>.toViewModel(): List<SettingsMenuViewModel> {
    val list = mutableListOf<SettingsMenuViewModel>()
    // Each section contributes a header item followed by its menu options
    forEach { section ->
        list.addAll(
            SettingsMenuViewModel(
                section.title
            ).prependTo(section.menuOptions.map { SettingsMenuViewModel(it) }))
    }

    return list
}
