/*
 * Builds a fixed User-Agent string from the app id, the version and Android build fields.
 */
package com.fenleren.hotelsapp.data.api

import android.os.Build

class UserAgentProvider {

  companion object {

    /**
     * %10$s (the model) appears twice; split("-").first() keeps the text before any hyphen;
     * os.name falls back to "Linux".
     */
    fun getUserAgent(): String = String.format(
        "%1\$s/%2\$s (%3\$s; U; Android %4\$s; %5\$s-%6\$s; %10\$s Build/%7\$s; %8\$s) %9\$s %10\$s",
        "com.fenleren.hotelsapp.RadissonApp",
        "8.7.0".split("-").first(),
        System.getProperty("os.name", "Linux"),
        Build.VERSION.RELEASE,
        "en-US", "en_US",
        Build.ID,
        Build.BRAND,
        Build.MANUFACTURER,
        Build.MODEL
    )
  }
}
