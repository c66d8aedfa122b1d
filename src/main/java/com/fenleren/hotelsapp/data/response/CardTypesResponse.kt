/*
 * Wraps the list of card type entities carried by one response.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CardTypeEntity

data class CardTypesResponse (
    val cardTypes : List<CardTypeEntity>
    )
