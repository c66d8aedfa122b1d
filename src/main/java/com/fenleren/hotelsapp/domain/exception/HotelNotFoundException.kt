/*
 * Exception whose message is the caller-supplied detail text, which has no default.
 */
package com.fenleren.hotelsapp.domain.exception

class HotelNotFoundException(
    private val detail: String
) : Exception() {
    override val message: String?
        get() = detail
}
