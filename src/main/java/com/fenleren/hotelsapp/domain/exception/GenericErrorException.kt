/*
 * Exception whose message is always the fixed generic label key errBmGenericError.
 */
package com.fenleren.hotelsapp.domain.exception

class GenericErrorException : Exception() {
    override val message: String?
        get() = "errBmGenericError"
}
