/*
 * Abstraction over the transition-notice and end-of-life checks, so a no-op implementation can be
 * swapped in.
 */
package com.fenleren.hotelsapp.domain.service

interface Eol {
    fun checkForActivation()
    fun checkForEol()
}
