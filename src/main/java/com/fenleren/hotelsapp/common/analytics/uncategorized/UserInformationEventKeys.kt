/*
 * Concatenates the reflected property names of UserInformationEventData and UserLocationEventData
 * into one key list, with the user fields first.
 */
package com.fenleren.hotelsapp.common.analytics.uncategorized

import com.fenleren.hotelsapp.common.analytics.home.UserLocationEventData
import kotlin.reflect.full.memberProperties

internal object UserInformationEventKeys {
    fun get() = UserInformationEventData::class.memberProperties.map { it.name } +
        UserLocationEventData::class.memberProperties.map { it.name }
}
