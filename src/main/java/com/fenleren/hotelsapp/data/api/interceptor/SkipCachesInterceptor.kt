package com.fenleren.hotelsapp.data.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every cache between the app and the API to fetch a fresh answer.
 */
class SkipCachesInterceptor : Interceptor {

  /**
   * header() replaces any Cache-Control already set; no-cache still lets caches store the answer.
   */
  override fun intercept(chain: Interceptor.Chain): Response =
    chain.proceed(chain.request().newBuilder().header("Cache-Control", "no-cache").build())
}
