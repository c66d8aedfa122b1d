/*
 * Offer fragments built on this tell the inherited itemShowListener that an offers item is shown
 * once their view is created.
 */
package com.fenleren.hotelsapp.offers

import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.main.BaseItemFragment

abstract class BaseOffersFragment : BaseItemFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        itemShowListener.onOffersItemIsShowed()
    }

}
