/*
 * Registers with Koin a factory for the notifications settings view model, resolving its one
 * constructor dependency through get().
 */
package com.fenleren.hotelsapp.more.notificationssettings.di

import com.fenleren.hotelsapp.more.notificationssettings.presenter.NotificationsSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationsSettingsModule = module {

    viewModel { NotificationsSettingsViewModel(get()) }
}
