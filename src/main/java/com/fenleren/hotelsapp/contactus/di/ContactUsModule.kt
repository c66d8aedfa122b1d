/*
 * Registers with Koin how to build the contact-us presenter from a view, fragment and activity
 * given at lookup, with the interactor and analytics manager taken from the container.
 */
package com.fenleren.hotelsapp.contactus.di

import androidx.fragment.app.Fragment

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouter
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.contactus.interactor.GetContactUsMenuInteractor
import com.fenleren.hotelsapp.contactus.presenter.ContactUsPresenter
import com.fenleren.hotelsapp.contactus.presenter.ContactUsView
import com.fenleren.hotelsapp.main.view.MainActivity

import org.koin.dsl.module

val contactUsModule = module {
    // A factory, so each lookup builds a new presenter; callers must pass the view, fragment and
    // activity in this order.
    factory<ContactUsPresenter> { (view: ContactUsView, fragment: Fragment, mainActivity: MainActivity) ->
        ContactUsPresenter(
            view,
            getMainRouter(mainActivity),
            getRouter(fragment),
            get<GetContactUsMenuInteractor>(),
            get<TagManager>()
        )
    }
}

val contactUsModules = listOf(contactUsModule)
