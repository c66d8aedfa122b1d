package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.RadissonService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The unqualified gets resolve by declared type: the client, the call-adapter factory and the
 * converter factory. Retrofit requires the base URL to end with a slash. The system property
 * hotelsapp.api.url points the app at another server (runs and tests use the backend in stubs/).
 */
internal val RadissonServiceFactory: (Scope, ParametersHolder) -> RadissonService = {
        scope: Scope,
        it: ParametersHolder
    ->
    Retrofit.Builder()
        .baseUrl(System.getProperty("hotelsapp.api.url", "https://mapp.service.example/"))
        .client(scope.get())
        .addCallAdapterFactory(scope.get())
        .addConverterFactory(scope.get())
        .build()
        .create(RadissonService::class.java)
}
