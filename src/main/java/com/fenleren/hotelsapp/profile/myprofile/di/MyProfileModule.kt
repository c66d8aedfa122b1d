/*
 * Registers with Koin how to build a MyProfilePresenter. The factory gets its view, fragment and
 * MainActivity as call-time parameters and takes the interactors and the TagManager from the
 * container. It turns the activity and fragment into the two routers the presenter needs through
 * the project's router helpers.
 */
package com.fenleren.hotelsapp.profile.myprofile.di

import androidx.fragment.app.Fragment

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetCountriesInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetLanguagesInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetPolicyInteractor
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.profile.myprofile.interactor.GetAirlineInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.GetCustomerProfileInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.PutCustomerProfileInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.UpdateProfileInteractor
import com.fenleren.hotelsapp.profile.myprofile.presenter.MyProfilePresenter
import com.fenleren.hotelsapp.profile.myprofile.presenter.MyProfileView

import org.koin.dsl.module

val myProfileModule = module {
    // The parameters are read by position, so callers must pass view, fragment and activity in
    // this order; factory builds a new presenter on each request, and its arguments must stay in
    // the order of MyProfilePresenter's constructor.
    factory { (view: MyProfileView, fragment: Fragment, activity: MainActivity) ->
        MyProfilePresenter(
            view,
            get<GetCustomerProfileInteractor>(),
            get<PutCustomerProfileInteractor>(),
            get<GetLanguagesInteractor>(),
            get<GetCountriesInteractor>(),
            get<GetPolicyInteractor>(),
            get<GetAirlineInteractor>(),
            get<UpdateProfileInteractor>(),
            getMainRouterNotNull(this, activity),
            getRouter(this, fragment),
            get<TagManager>()
        )
    }
}
