/*
 * Base for profile screens whose constructors forward to BaseItemFragment; once a view is created,
 * it tells the item show listener that a profile item is showing.
 */
package com.fenleren.hotelsapp.profile

import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.main.BaseItemFragment

abstract class BaseProfileFragment : BaseItemFragment {

    constructor() : super()

    constructor(resource: Int) : super(resource)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        itemShowListener.onProfileItemIsShowed()
    }

}
