/*
 * Enumerates three update urgency levels, from MANDATORY through RECOMMENDED to NONE.
 */
package com.fenleren.hotelsapp.splash.domain

enum class ShouldUpdate {

    MANDATORY, RECOMMENDED, NONE
}
