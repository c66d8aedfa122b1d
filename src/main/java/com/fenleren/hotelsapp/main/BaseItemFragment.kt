/*
 * Abstract fragment base that forwards back-button clicks to the subclass's onBackPressed and
 * reads its host context as an ItemShowListener.
 */
package com.fenleren.hotelsapp.main

import com.fenleren.hotelsapp.common.BaseFragment

abstract class BaseItemFragment : BaseFragment, BackButtonListener {

    constructor() : super()
    constructor(resource: Int) : super(resource)

    val itemShowListener: ItemShowListener
        get() {
            // Throws if the context is null or does not implement ItemShowListener.
            return context as ItemShowListener
        }

    abstract val fragmentTag: String

    abstract fun onBackPressed()

    override fun onBackButtonClick() {
        onBackPressed()
    }
}
