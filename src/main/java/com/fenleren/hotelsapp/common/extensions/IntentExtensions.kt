/*
 * Flattens a URI's query into maps keyed by parameter name, holding either one value or all
 * non-null values.
 */
package com.fenleren.hotelsapp.common.extensions

import android.net.Uri

fun Uri.getQueryMap(): Map<String, String?> {
    return queryParameterNames.associateWith {
        getQueryParameter(it)
    }
}

fun Uri.getQueryListMap(): Map<String, List<String>> {
    return queryParameterNames.associateWith {
        getQueryParameters(it).filterNotNull()
    }
}
