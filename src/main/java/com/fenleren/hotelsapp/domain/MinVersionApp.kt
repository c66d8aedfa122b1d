/*
 * Holds the app-version policy: the mandatory and recommended minimum versions, how many times
 * alerts are shown, a store link, and end-of-life and transition dates with their messages. It is
 * built from defaults, from a raw JSONObject or from a typed MinVersionAppResponse, and both
 * parsed paths turn date strings into LocalDateTime through parseIsoOffsetDateTime.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.parseIsoOffsetDateTime
import com.fenleren.hotelsapp.data.response.MinVersionAppResponse

import org.json.JSONObject
import org.threeten.bp.LocalDateTime

/**
 * Every property has a default, so MinVersionApp() with no arguments gives a complete policy; both
 * secondary constructors pass every field, so these defaults apply only when this constructor is
 * called directly.
 */
data class MinVersionApp(
    val minimumVersion: String = "5.0.0",
    val recommendedVersion: String = "5.1.0",
    val numTimesShowMinAlert: Int = 3,
    val transitionMessageDisplayLimit: Int = 3,
    val appStoreLink: String = "https://play.google.com/store/apps/details?id=com.choicehotels" +
            ".android&hl=en&referrer=utm_source%3Dko_328363cae0f42ee94%26utm_medium%3D%26utm_campaign%3Dkochoice-" +
            "hotels-android555a23c34b6bc1d167b70234ae%26utm_term%3D%26utm_content%3D%26%5C&pli=1",
    val endOfLifeDate: LocalDateTime = LocalDateTime.of(2023, 7, 25, 0, 0),
    val endOfLifeMessage: String =
        "Radisson Hotels Americas is now part of Choice Hotels! Install the Choice Hotels mobile app to " +
                "choose from our expanded family of 22 brands. Endless options, endless adventures.",
    val transitionMessageDate: LocalDateTime = LocalDateTime.of(2023, 7, 18, 0, 0),
    val transitionMessage: String =
        "Radisson Hotels Americas is joining the Choice Hotels family. " +
                "Starting July 25, 2023, book all your favorite Radisson brands on the Choice Hotels mobile app. See" +
                " you there! "
) {
  /**
   * The version strings, store link and both messages come from the nested "android" object, while
   * the two counts and both date strings are top-level keys. The org.json getters throw
   * JSONException when a key is missing or has the wrong type, so a partial payload fails the
   * whole construction instead of falling back to defaults.
   */
  constructor(json: JSONObject) : this(
      minimumVersion = json
          .getJSONObject("android")
          .getString("minMandatoryVersion"),
      recommendedVersion = json
          .getJSONObject("android")
          .getString("minRecommendedVersion"),
      numTimesShowMinAlert = json.getInt("numTimesOpenAppToShowMinRecommendedAlert"),
      transitionMessageDisplayLimit = json.getInt("transitionMessageDisplayLimit"),
      appStoreLink = json
          .getJSONObject("android")
          .getString("appStoreLink"),
      endOfLifeDate = parseIsoOffsetDateTime(json.getString("endOfLifeDate")),
      endOfLifeMessage = json
          .getJSONObject("android")
          .getString("endOfLifeMessage"),
      transitionMessageDate = parseIsoOffsetDateTime(json.getString("showTransitionMessageDate")),
      transitionMessage = json
          .getJSONObject("android")
          .getString("transitionMessage"),
  )
  /**
   * Maps the same fields as the JSON constructor, reading the android block for platform strings
   * and the top level for the counts and dates.
   */
  constructor(response: MinVersionAppResponse) : this(
      minimumVersion = response.android.minMandatoryVersion,
      recommendedVersion = response.android.minRecommendedVersion,
      numTimesShowMinAlert = response.numTimesOpenAppToShowMinRecommendedAlert,
      transitionMessageDisplayLimit = response.transitionMessageDisplayLimit,
      appStoreLink = response.android.appStoreLink,
      endOfLifeDate = parseIsoOffsetDateTime(response.endOfLifeDate),
      endOfLifeMessage = response.android.endOfLifeMessage,
      transitionMessageDate = parseIsoOffsetDateTime(response.showTransitionMessageDate),
      transitionMessage = response.android.transitionMessage,
  )
}
