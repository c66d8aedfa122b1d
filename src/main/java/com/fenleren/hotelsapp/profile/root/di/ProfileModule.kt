/*
 * Registers a Koin factory that builds a new ProfilePresenter on each request. The caller passes
 * the view, fragment and main activity at call time, while the tag manager and message center
 * service are resolved from the container.
 */
package com.fenleren.hotelsapp.profile.root.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.profile.root.presenter.ProfilePresenter
import com.fenleren.hotelsapp.profile.root.presenter.ProfileView
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterService
import org.koin.dsl.module

val profileModule = module {
    // Parameters are positional, so callers must pass them in this order. The fragment yields the
    // screen router and the activity yields the main router.
    factory { (view: ProfileView, fragment: Fragment, mainActivity: MainActivity) ->
        ProfilePresenter(
            view,
            getRouter(fragment),
            getMainRouterNotNull(mainActivity),
            get<TagManager>(),
            get<MessageCenterService>(),
        )
    }
}
