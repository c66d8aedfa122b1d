/*
 * Base for fragments of the more section: once their view exists, they tell the parent fragment
 * through itemShowListener that a more item is showing.
 */
package com.fenleren.hotelsapp.more

import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.main.BaseItemFragment

abstract class BaseMoreFragment : BaseItemFragment {
    constructor() : super()
    constructor(resource: Int) : super(resource)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        /**
         * Show item to parent fragment
         */
        itemShowListener.onMoreItemIsShowed()
    }
}
