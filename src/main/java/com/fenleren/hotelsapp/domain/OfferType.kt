package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import java.io.Serializable

/**
 * Lists the offer kinds. SerializedName maps the JSON strings to constants for Gson, and value
 * keeps the same string for code that needs it.
 */
enum class OfferType(val value: String) : Serializable {
  @SerializedName("single")
  SINGLE("single"),

  @SerializedName("multi")
  MULTI("multi"),

  @SerializedName("registration")
  REGISTRATION("registration"),

  @SerializedName("experience")
  EXPERIENCE("experience"),

  @SerializedName("appOnly")
  APPONLY("appOnly");

  companion object {
    /**
     * Matches the constant name, not value, ignoring case, so "appOnly" finds APPONLY. An unknown
     * code throws InternalException with OFFER_TYPE_NOT_FOUND instead of returning null.
     */
    fun fromCode(code: String) =
        values().firstOrNull { it.name.equals(code, ignoreCase = true) }
            ?: throw InternalException(problem = InternalProblem.OFFER_TYPE_NOT_FOUND)
  }
}
