/*
 * Holds the authority substring that RedirectCardDecode requires for a valid decode.
 */
@file:JvmName("RedirectCardDecodeKt")

package com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model

const val RADISSON_AUTHORITY = "radissonhotelsamericas"
