/*
 * Koin registration of the occupancy presenter: each request builds a new instance from
 * caller-passed view, activity and preferences, plus a container-resolved tag manager.
 */
package com.fenleren.hotelsapp.occupancy.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.occupancy.presenter.OccupancyPresenter
import com.fenleren.hotelsapp.occupancy.presenter.OccupancyView
import org.koin.dsl.module

val occupancyModule = module {

    // Callers must pass these three parameters in this order when resolving the presenter.
    factory { (view: OccupancyView, activity: FragmentActivity, searchPreferences: SearchPreferences) ->
        OccupancyPresenter(
            view,
            searchPreferences,
            getRouter(activity),
            get()
        )
    }
}
