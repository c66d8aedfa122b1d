/*
 * Registers the HTTP stack as Koin singletons in the given module: eight interceptors, an
 * OkHttpClient that chains them, Gson converter and RxJava2 call adapter factories, a
 * RadissonService created through the container's Retrofit, and a RadissonApiClient built on that
 * service. Declaration order in the module does not matter, since each get() resolves only when
 * its singleton is first built.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.api.RadissonService
import com.fenleren.hotelsapp.data.api.interceptor.ContentTypeInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.EnvsInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.EolInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.LanguageInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.RefreshTokenInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.SkipCachesInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.TransactionIdInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.experimental.builder.single

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object NetworkModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single<ContentTypeInterceptor>()
        module.single<TransactionIdInterceptor>()
        // Built by a lambda rather than reflectively, so its one constructor argument is resolved
        // by type.
        module.single { EnvsInterceptor(get()) }
        module.single<RefreshTokenInterceptor>()
        // Created with the no-argument constructor, so its logging level is the library default.
        module.single { HttpLoggingInterceptor() }
        module.single<EolInterceptor>()
        module.single<LanguageInterceptor>()
        module.single<SkipCachesInterceptor>()
        module.single {
            // Requests pass the interceptors in the order they are added, so logging, added last,
            // sees each request after all the others have changed it.
            OkHttpClient.Builder()
                .addInterceptor(get<ContentTypeInterceptor>())
                .addInterceptor(get<TransactionIdInterceptor>())
                .addInterceptor(get<EnvsInterceptor>())
                .addInterceptor(get<RefreshTokenInterceptor>())
                .addInterceptor(get<EolInterceptor>())
                .addInterceptor(get<LanguageInterceptor>())
                .addInterceptor(get<SkipCachesInterceptor>())
                .addInterceptor(get<HttpLoggingInterceptor>())
                .build()
        }
        // Bound to the factory supertypes, so callers resolve them as Converter.Factory and
        // CallAdapter.Factory rather than by their concrete Gson or RxJava2 classes.
        module.single<Converter.Factory> { GsonConverterFactory.create() }
        module.single<CallAdapter.Factory> { RxJava2CallAdapterFactory.create() }

        // Registered under a type qualifier of the service itself
        module.single(named<RadissonService>()) { get<Retrofit>().create(RadissonService::class.java) }

        // The service must be requested with the same type qualifier it was registered under; the
        // other two arguments are resolved by type.
        module.single { RadissonApiClient(get(named<RadissonService>()), get(), get()) }
    }

}
