/*
 * Gathers the first-launch flow's Koin modules into one list for registration together.
 */
package com.fenleren.hotelsapp.firstlauncher

import com.fenleren.hotelsapp.firstlauncher.benefits.di.benefitsModule
import com.fenleren.hotelsapp.firstlauncher.root.di.firstLauncherModule
import org.koin.core.module.Module

val firstLauncherModules: List<Module> = listOf(benefitsModule, firstLauncherModule)
