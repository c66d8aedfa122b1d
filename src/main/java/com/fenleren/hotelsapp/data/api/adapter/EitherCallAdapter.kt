/*
 * Wraps each Retrofit call so its outcome arrives as Either. A valid body becomes Right, an error
 * status becomes Left with the DomainException built by ApiResponseHandler, and a transport
 * failure becomes Left(UnknownException). RetrofitAdapterFactory creates one adapter per response
 * type, and adapt wraps the raw call in EitherCall.
 */
package com.fenleren.hotelsapp.data.api.adapter

import com.google.gson.Gson
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.data.api.ApiResponseHandler
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.UnknownException
import java.lang.reflect.Type
import org.funktionale.either.Either
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

class EitherCallAdapter(
  private val tagManager: TagManager,
  private val labelManager: LabelManager,
  private val type: Type
) : CallAdapter<Type, Call<Either<DomainException, Type>>> {

  override fun responseType(): Type = type

  override fun adapt(call: Call<Type>): Call<Either<DomainException, Type>> {
    return EitherCall(call)
  }

  /**
   * An inner class, so it can reach the adapter's tagManager and labelManager when reporting
   * errors.
   */
  inner class EitherCall<T>(proxy: Call<T>) : CallDelegate<T, Either<DomainException, T>>(proxy), ApiResponseHandler {

    private val gson = Gson()

    override fun getGson(): Gson {
      return gson
    }

    /**
     * Wraps a clone of the underlying call so a retried call keeps the Either mapping.
     */
    override fun cloneCall(): EitherCall<T> {
      return EitherCall(proxy.clone())
    }

    override fun onResponse(response: Response<T>): Either<DomainException, T> {
      val body = response.body()
      return if (response.isValid()) {
        // A null body on 200 or 204 yields Right(Unit) whatever T is.
        if (body != null) {
          Either.right(body)
        } else {
          // Empty successful responses are delivered as Unit.
          @Suppress("UNCHECKED_CAST")
          (Either.right(Unit) as Either<DomainException, T>)
        }
      } else {
        Either.left(response.validateResponseError(tagManager, labelManager))
      }
    }

    override fun onFailure(t: Throwable): Either<DomainException, T> {
      // Transport failures skip validateResponseError, so they send no analytics event and nothing
      // to Crashlytics.
      return Either.left(UnknownException)
    }
  }
}
