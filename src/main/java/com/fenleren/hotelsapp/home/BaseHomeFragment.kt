/*
 * Abstract base for home fragments; each one reports that the home item is shown once its view is
 * created.
 */
package com.fenleren.hotelsapp.home

import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.main.BaseItemFragment

abstract class BaseHomeFragment : BaseItemFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        itemShowListener.onHomeItemIsShowed()
    }
}
