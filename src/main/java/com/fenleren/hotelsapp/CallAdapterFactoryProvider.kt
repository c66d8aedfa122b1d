/*
 * Supplies Retrofit's call-adapter factory, a RetrofitAdapterFactory fed with the scope's
 * TagManager and LabelManager, cast so the lambda's return type is the CallAdapter.Factory
 * supertype.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.data.api.adapter.RetrofitAdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.CallAdapter

internal val CallAdapterFactoryProvider = {
        scope: Scope,
        it: ParametersHolder
    ->
    RetrofitAdapterFactory(scope.get<TagManager>(), scope.get<LabelManager>()) as CallAdapter.Factory
}
