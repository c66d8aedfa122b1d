/*
 * Declares the Koin module for the My Account screen. It builds a new MyAccountPresenter on each
 * request and keeps one MyAccountService for the whole graph. The caller supplies the view,
 * fragment and main activity. The two routers are derived from those, and every other constructor
 * argument is looked up in the Koin graph, so each of those types must be registered in a loaded
 * module or the presenter cannot be created.
 */
@file:JvmName("MyAccountModuleKt")

package com.fenleren.hotelsapp.profile.myaccount.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetTierRequirementsInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.domain.service.PassbookService
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor
import com.fenleren.hotelsapp.profile.myaccount.domain.MyAccountService
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetAccountDataInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetCustomerAccountInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetLogoutInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetRedeemUrlOptionsInteractor
import com.fenleren.hotelsapp.profile.myaccount.presenter.MyAccountPresenter
import com.fenleren.hotelsapp.profile.myaccount.presenter.MyAccountView
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterService
import org.koin.dsl.module
import org.koin.dsl.single

val myAccountModule = module {
    // Destructured parameters match by position, so callers must pass parametersOf(view, fragment,
    // mainActivity) in this order. Because this is a factory, every injection builds a new
    // presenter. The main router is taken from mainActivity and the screen router from fragment
    // each time it runs. Arguments are passed positionally and must follow MyAccountPresenter's
    // constructor order.
    factory { (view: MyAccountView, fragment: Fragment, mainActivity: MainActivity) ->
        MyAccountPresenter(
            view,
            get<GetRedeemUrlOptionsInteractor>(),
            get<GetUserPreferencesInteractor>(),
            getMainRouterNotNull(mainActivity),
            getRouter(fragment),
            get<GetUserInformationInteractor>(),
            get<GetLogoutInteractor>(),
            get<SaveOffersFiltersInteractor>(),
            get<PassbookService>(),
            get<GetAccountDataInteractor>(),
            get<TagManager>(),
            get<GetTierRequirementsInteractor>(),
            get<GetCustomerAccountInteractor>(),
            get<MyAccountService>(),
            get<MessageCenterService>()
        )
    }
    // constructor dependencies are resolved by Koin
    single<MyAccountService>()
}
