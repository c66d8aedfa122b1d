/*
 * A card type, held as a code and a name.
 */
package com.fenleren.hotelsapp.data.entity

data class CardTypeEntity(val code: String, val name: String)
