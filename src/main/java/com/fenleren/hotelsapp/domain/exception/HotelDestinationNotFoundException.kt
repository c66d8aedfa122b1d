/*
 * Exception whose message is the given detail, defaulting to "Hotels not found".
 */
package com.fenleren.hotelsapp.domain.exception

class HotelDestinationNotFoundException(
    private val detail: String = "Hotels not found"
) : Exception() {
    override val message: String?
        get() = detail
}
