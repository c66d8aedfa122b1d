/*
 * Contract the presenter calls to put an e-cert on screen.
 */
package com.fenleren.hotelsapp.profile.bookecert.presenter

import com.fenleren.hotelsapp.domain.Ecert

interface BookEcertView {
    fun displayEcert(ecert: Ecert)
}
