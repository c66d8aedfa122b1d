/*
 * Registers a Koin factory that builds VideoPlayerViewModel from three injected dependencies.
 */
package com.fenleren.hotelsapp.player

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val videoPlayerModule = module {
    viewModel { VideoPlayerViewModel(get(), get(), get()) }
}
