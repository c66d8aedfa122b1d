/*
 * Lists UserSignupEventData's property names through reflection, so the keys follow its fields.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import kotlin.reflect.full.memberProperties

object UserSignupEventKeys {
    fun get(): List<String> = UserSignupEventData::class.memberProperties.map { it.name }
}
