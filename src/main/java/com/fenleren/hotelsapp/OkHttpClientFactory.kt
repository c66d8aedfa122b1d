/*
 * Assembles the OkHttpClient that every API call goes through. It first hooks an instrumentation
 * network interceptor, then sets connect, read and write timeouts of 60 seconds each, and finally
 * chains application interceptors taken from the scope. Requests pass through those interceptors
 * in the order they are added, and responses pass back in reverse. Logging is added last, so it
 * records each request after all the other interceptors have changed it.
 */
package com.fenleren.hotelsapp

import com.fullstory.instrumentation.InstrumentInjector
import com.fenleren.hotelsapp.data.api.interceptor.ContentTypeInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.EnvsInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.EolInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.LanguageInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.RefreshTokenInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.SkipCachesInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.TransactionIdInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val OkHttpClientFactory = { scope: Scope, it: ParametersHolder ->
    OkHttpClient.Builder()
        .apply { InstrumentInjector.okhttp_addNetworkInterceptor(this) }
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(scope.get<EolInterceptor>())
        .addInterceptor(scope.get<EnvsInterceptor>())
        .addInterceptor(scope.get<RefreshTokenInterceptor>())
        .addInterceptor(scope.get<LanguageInterceptor>())
        .addInterceptor(scope.get<TransactionIdInterceptor>())
        .addInterceptor(scope.get<ContentTypeInterceptor>())
        .apply {
            // The SKIP_CACHES build flag decides when the client is built whether
            // SkipCachesInterceptor joins the chain, just before logging.
            if (BuildConfig.SKIP_CACHES) {
                addInterceptor(scope.get<SkipCachesInterceptor>())
            }
        }
        .addInterceptor(scope.get<HttpLoggingInterceptor>())
        .build()
}
