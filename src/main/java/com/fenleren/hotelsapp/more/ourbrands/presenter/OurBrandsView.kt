/*
 * Callbacks the presenter uses to show the brand list, the header text and a dedicated not-found
 * error, alongside the inherited loading and alert behaviour.
 */
package com.fenleren.hotelsapp.more.ourbrands.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.BrandDetail

interface OurBrandsView : LoadingView, AlertView {
    fun displayBrandList(ourBrands: List<BrandDetail>)
    fun displayHeader(title: String, description: String)

    fun showBrandsNotFoundError()
}
