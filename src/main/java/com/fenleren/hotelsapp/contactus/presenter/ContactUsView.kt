package com.fenleren.hotelsapp.contactus.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.ContactUsMenu

/**
 * The screen side of the contact-us presenter, adding menu display and a not-found state to the
 * alert, loading and lifecycle calls the presenter also makes.
 */
interface ContactUsView : AlertView, LoadingView, LifecycleView {
    fun displayContacUsMenu(contactUsMenuList: List<ContactUsMenu>)
    fun showContactUsNotFound()
}
