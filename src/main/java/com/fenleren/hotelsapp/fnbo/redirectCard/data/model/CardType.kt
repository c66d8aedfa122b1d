/*
 * Enumerates the two card kinds, each with a fixed integer index.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.data.model

enum class CardType(val index: Int) {
    FREE(0),
    WITH_CHARGE(1)
}
