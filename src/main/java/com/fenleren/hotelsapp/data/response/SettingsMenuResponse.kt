/*
 * Holds only a non-null list of settings section entities.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.SettingsSectionEntity

data class SettingsMenuResponse(
    val sections: List<SettingsSectionEntity>
)
