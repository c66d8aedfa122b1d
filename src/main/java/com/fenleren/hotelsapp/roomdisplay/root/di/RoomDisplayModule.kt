/*
 * Declares the Koin module for the room display screen. It builds a new presenter on each request,
 * and resolves most of the presenter's dependencies from the container by their position in the
 * constructor.
 */
package com.fenleren.hotelsapp.roomdisplay.root.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.getSearchBarRouter
import com.fenleren.hotelsapp.roomdisplay.root.domain.RoomDisplayService
import com.fenleren.hotelsapp.roomdisplay.root.presentation.RoomDisplayPresenter
import com.fenleren.hotelsapp.roomdisplay.root.presentation.RoomDisplayView
import org.koin.dsl.module
import org.koin.dsl.single

val roomDisplayModule = module(createdAtStart = false) {
    // Callers must pass view, activity and dto in this order. The activity is used only to obtain
    // the two routers, and the DTO's fields are spread into the presenter's constructor.
    factory { (view: RoomDisplayView, activity: AppCompatActivity, dto: RoomDisplayDto) ->
        RoomDisplayPresenter(
            view,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getSearchBarRouter(activity),
            getRouter(activity),
            dto.hotelCode,
            dto.fromSearchResult,
            dto.searchPreferences,
            dto.searchType,
            get()
        )
    }

    // One service instance is shared by every presenter, and it is created on first request rather
    // than at start.
    single<RoomDisplayService>()
}

val roomDisplayModules = listOf(roomDisplayModule)
