package com.fenleren.hotelsapp.common

import com.fenleren.hotelsapp.common.extensions.toAppLanguage
import java.util.Locale

/**
 * The device language in the app's language-code form, for example "app-en-us" for English (United
 * States), or "app-en" when the device sets no country.
 */
val formattedDeviceLanguage: String
    get() = Locale.getDefault().run {
        // An empty country is dropped, so no dash is left over: "en" and "US" give "en-us", while
        // "en" alone gives "en".
        listOf(language, country).filter { it.isNotEmpty() }.joinToString("-").lowercase(Locale.ROOT)
    }.toAppLanguage()
