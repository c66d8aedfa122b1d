/*
 * Converts failed Retrofit responses into domain exceptions for the call adapter. A response
 * counts as successful only for status 200 or 204. Otherwise validateResponseError reads the error
 * body through parseErrorResponse, which decodes it with the implementer's Gson, sends an
 * analytics error event and builds an ApiException, with UnknownException as the fallback.
 */
package com.fenleren.hotelsapp.data.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.error.ErrorEvent
import com.fenleren.hotelsapp.data.entity.ErrorInfoEntity
import com.fenleren.hotelsapp.domain.exception.ApiException
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.UnknownException
import okhttp3.ResponseBody
import retrofit2.Response

interface ApiResponseHandler {

  /**
   * Any other code, including 201 or 202, is treated as an error.
   */
  fun <T> Response<T>.isValid(): Boolean = this.code() == 200 || this.code() == 204

  // Every resolved error, parsed or unknown, is reported to Crashlytics.
  fun <T> Response<T>.validateResponseError(tagManager: TagManager, labelManager: LabelManager): DomainException {
    val error: DomainException = try {
      val errorBody = this.errorBody()?.takeIf { it.toString().isNotEmpty() }

      // With no error body the result is UnknownException, not an ApiException.
      errorBody?.let { parseErrorResponse(it, this.code(), tagManager, labelManager) } ?: UnknownException
    } catch (e: Throwable) {
      UnknownException
    }
    FirebaseCrashlytics.getInstance().recordException(error)
    return error
  }

  fun getGson(): Gson

  private fun parseErrorResponse(body: ResponseBody, httpCode: Int, tagManager: TagManager, labelManager: LabelManager): ApiException {
    // charStream consumes the body, so it can be read only once.
    val errorInfoEntity = getGson().fromJson(body.charStream(), ErrorInfoEntity::class.java)
    tagManager.createAndTrack(
        ErrorEvent,
        ErrorEvent.Data(labelManager.getLabel(errorInfoEntity.type.label), errorInfoEntity.type.problem)
    )

    // Only 403 attaches the extra label key; every other code uses the ApiException default.
    val apiException = if (httpCode == 403) {
      ApiException(errorInfoEntity, httpCode, "appGeneralErrConnectionRejected")
    } else {
      ApiException(errorInfoEntity, httpCode)
    }

    return apiException
  }
}
