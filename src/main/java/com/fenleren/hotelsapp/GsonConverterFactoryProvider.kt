/*
 * Supplies a Gson converter factory whose Gson parses leniently, accepting some malformed JSON,
 * and the cast exposes it as Converter.Factory.
 */
package com.fenleren.hotelsapp

import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

internal val GsonConverterFactoryProvider = {
        scope: Scope,
        it: ParametersHolder
    ->
    GsonConverterFactory.create(GsonBuilder().setLenient().create()) as Converter.Factory
}
