/*
 * Adds an Accept-Language header from the saved settings when the request has none or only an
 * empty one. Explicit per-call values from the service interface are left as they are.
 */
package com.fenleren.hotelsapp.data.api.interceptor

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class LanguageInterceptor(private val preferencesHelper: PreferencesHelper) : Interceptor {

  companion object {
    const val LANGUAGE_HEADER = "Accept-Language"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val beginPoint = chain.request().newBuilder()
    val languageHeader = chain.request().headers.firstOrNull { it.first == LANGUAGE_HEADER }
    if (languageHeader == null || languageHeader.second == "") {
      beginPoint.header(LANGUAGE_HEADER, getLanguage())
    }
    return chain.proceed(beginPoint.build())
  }

  private fun getLanguage(): String {
    val languageCode = preferencesHelper.getSettingsPreferences().languageCode
    // A null or blank code falls back to "app-en-us". Otherwise the code is lower-cased with
    // Locale.US, so "APP-DE-DE" becomes "app-de-de" whatever the device's locale casing rules are.
    return if (languageCode.isNullOrBlank()) {
      "app-en-us"
    } else {
      languageCode.toLowerCase(Locale.US)
    }
  }
}
