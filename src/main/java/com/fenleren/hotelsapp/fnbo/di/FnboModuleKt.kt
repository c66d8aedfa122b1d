/*
 * Groups the choose-card and redirect-card dependency modules into one list to register together.
 */
@file:JvmName("FnboModuleKt")

package com.fenleren.hotelsapp.fnbo.di

import com.fenleren.hotelsapp.fnbo.chooseCard.di.chooseCardModule
import com.fenleren.hotelsapp.fnbo.redirectCard.di.redirectCardModule

val fnboModule = listOf(
  chooseCardModule,
  redirectCardModule
)
