/*
 * Deal event whose tracked properties are description and deeplinkUrl, because url is not a
 * property.
 */
package com.fenleren.hotelsapp.swrve.events

class DealsSpecificDeal(val description: String, url: String?) : SwrveEvent {
    /**
     * Strips every "app-" occurrence; a null url stays null.
     */
    val deeplinkUrl = url?.replace("app-", "")
}
