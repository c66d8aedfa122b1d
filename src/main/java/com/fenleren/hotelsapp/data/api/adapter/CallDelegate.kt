/*
 * Wraps a Retrofit call of TIn as a call of TOut. The proxy runs, and the subclass maps its
 * response or its thrown failure to a TOut. That TOut is always returned inside a successful
 * Response. Cancel, request, timeout and executed state are all read from the proxy.
 */
package com.fenleren.hotelsapp.data.api.adapter

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A call that runs [proxy] and hands its outcome, response or failure, to the subclass, which turns
 * it into the value of a successful response.
 */
abstract class CallDelegate<TIn, TOut>(protected val proxy: Call<TIn>) : Call<TOut> {

  abstract fun cloneCall(): Call<TOut>

  abstract fun onResponse(response: Response<TIn>): TOut

  abstract fun onFailure(t: Throwable): TOut

  override fun execute(): Response<TOut> =
    Response.success(runCatching { proxy.execute() }.fold({ onResponse(it) }, { onFailure(it) }))

  /**
   * HTTP responses and thrown failures both end in callback.onResponse, with this wrapper as the
   * call, so this adapter never calls callback.onFailure.
   */
  override fun enqueue(callback: Callback<TOut>) = proxy.enqueue(object : Callback<TIn> {
    override fun onResponse(call: Call<TIn>, response: Response<TIn>) =
      callback.onResponse(this@CallDelegate, Response.success(this@CallDelegate.onResponse(response)))

    override fun onFailure(call: Call<TIn>, t: Throwable) =
      callback.onResponse(this@CallDelegate, Response.success(this@CallDelegate.onFailure(t)))
  })

  override fun clone(): Call<TOut> = cloneCall()

  override fun cancel() = proxy.cancel()

  override fun isExecuted(): Boolean = proxy.isExecuted

  override fun isCanceled(): Boolean = proxy.isCanceled

  override fun request(): Request = proxy.request()

  override fun timeout(): Timeout = proxy.timeout()
}
