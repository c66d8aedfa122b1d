package com.fenleren.hotelsapp

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call creates a new logger; the BuildConfig.DEBUG check keeps body logging out of release
 * builds.
 */
internal val HttpLoggingInterceptorFactory = { scope: Scope, it: ParametersHolder ->
    HttpLoggingInterceptor().apply {
        // Request and response bodies carry credentials and tokens; log them only in debug builds
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }
}
