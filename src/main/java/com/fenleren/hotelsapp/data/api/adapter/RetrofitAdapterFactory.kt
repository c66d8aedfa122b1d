/*
 * Supplies the Either adapter only for return types shaped Call<Either<L, R>>, the form Retrofit
 * also builds for suspend methods that return Either. For any other type it returns null, so
 * Retrofit tries its remaining adapters.
 */
package com.fenleren.hotelsapp.data.api.adapter

import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.funktionale.either.Either
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class RetrofitAdapterFactory(
  private val tagManager: TagManager,
  private val labelManager: LabelManager
) : CallAdapter.Factory() {

  override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): EitherCallAdapter? {
    if (getRawType(returnType) != Call::class.java) return null

    val parameterizedType = returnType as ParameterizedType
    val callOuterType = getParameterUpperBound(0, parameterizedType)
    if (getRawType(callOuterType) != Either::class.java) return null

    val parametrisedEitherType = callOuterType as ParameterizedType
    // Index 1 is the right-hand type: for Either<DomainException, HotelResponse> the adapter
    // decodes bodies as HotelResponse.
    val eitherInnerType = getParameterUpperBound(1, parametrisedEitherType)
    return EitherCallAdapter(tagManager, labelManager, eitherInnerType)
  }
}
