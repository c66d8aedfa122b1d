/*
 * Screen contract for the Ecert list: loading control plus displaying the fetched Ecerts.
 */
package com.fenleren.hotelsapp.profile.allecerts.presenter

import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.Ecert

interface AllEcertsView : LoadingView {
    fun displayEcerts(ecerts: List<Ecert>)
}
