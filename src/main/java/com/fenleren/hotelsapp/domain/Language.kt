/*
 * Wraps a language string as a PushTag by overriding its value.
 */
package com.fenleren.hotelsapp.domain

data class Language(override val value: String):
    PushTag(value = value)
