/*
 * Runs the end-of-life check before forwarding any request whose last path segment is not "app".
 */
package com.fenleren.hotelsapp.data.api.interceptor

import com.fenleren.hotelsapp.domain.service.Eol
import okhttp3.Interceptor
import okhttp3.Response

class EolInterceptor(private val eolService: Eol) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val beginPoint = chain.request().newBuilder()
    // For "/content-api/min-versions/app" the last segment is "app", so that call skips the check.
    val lastPath = chain.request().url.pathSegments.last()

    if (lastPath != "app") {
      eolService.checkForEol()
    }
    return chain.proceed(beginPoint.build())
  }
}
