/*
 * A loyalty language, held as a code and a name.
 */
package com.fenleren.hotelsapp.data.entity

data class LoyaltyLanguageEntity(val code: String, val name: String)
