/*
 * Registers a Koin factory that builds EOLTransitionWorker from the Android context and injected
 * worker parameters, bound as ListenableWorker.
 */
package com.fenleren.hotelsapp.domain.work

import androidx.work.ListenableWorker

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val eolWorkerModule = module {
    factory {
        EOLTransitionWorker(
            context = androidContext(),
            workerParams = get()
        )
    } bind ListenableWorker::class
}

val eolWorkerModules = listOf(eolWorkerModule)
