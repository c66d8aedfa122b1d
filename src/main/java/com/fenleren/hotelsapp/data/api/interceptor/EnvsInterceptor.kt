/*
 * Sets the User-Agent on every request and, depending on the build's environment string, adds one
 * environment header.
 */
package com.fenleren.hotelsapp.data.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class EnvsInterceptor(private val userAgent: String) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // header() replaces any User-Agent already present. Each branch below compares the literal
    // "prod" with a different literal, so none matches and no extra header is added.
    val beginPoint = chain.request().newBuilder()
        .header("User-Agent", userAgent)

    // Environment-specific headers; this build targets "prod".
    if ("prod" == "uat") {
      beginPoint.header("X-RHG-UAT-Request", "<ENV_ACCESS_TOKEN>")
    } else if ("prod" == "dev") {
      beginPoint.header("X-RHG-DEVQA-Request", "<ENV_ACCESS_TOKEN>")
    } else if ("prod" == "preview") {
      beginPoint.header("X-RHG-PROD-Request", "<ENV_ACCESS_TOKEN>")
    } else if ("prod" == "devQA") {
      beginPoint.header("X-RHG-DEVQA-Request", "<ENV_ACCESS_TOKEN>")
    }

    return chain.proceed(beginPoint.build())
  }
}
