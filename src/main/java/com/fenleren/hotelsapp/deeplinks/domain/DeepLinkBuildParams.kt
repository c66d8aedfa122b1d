/*
 * Pairs an Android Uri with a map of string query parameters.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import android.net.Uri

data class DeepLinkBuildParams(val uri: Uri, val queryParams: Map<String, String>)
