/*
 * Makes sure each request leaves with a Content-Type request header.
 */
package com.fenleren.hotelsapp.data.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class ContentTypeInterceptor : Interceptor {

  companion object {
    const val CONTENT_TYPE_HEADER = "Content-Type"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val beginPoint = chain.request().newBuilder()
    val contentTypeHeader = chain.request().headers.firstOrNull { it.first == CONTENT_TYPE_HEADER }

    // An existing non-empty value is kept; a missing or empty one is replaced with
    // application/json.
    if (contentTypeHeader == null || contentTypeHeader.second == "") {
      beginPoint.header(CONTENT_TYPE_HEADER, "application/json")
    }

    return chain.proceed(beginPoint.build())
  }
}
