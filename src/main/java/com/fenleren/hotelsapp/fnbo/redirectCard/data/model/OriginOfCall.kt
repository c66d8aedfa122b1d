/*
 * Names the two flows a card redirect can start from.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.data.model

enum class OriginOfCall {
    REWARDS,
    CHECKOUT
}
