/*
 * Eol implementation in which both checks do nothing.
 */
package com.fenleren.hotelsapp.domain.service

class EolDummyService: Eol {
    override fun checkForActivation() {
    }

    override fun checkForEol() {
    }
}
