/*
 * Registers a Koin factory that builds a new GalleryDetailPresenter on each request. The view,
 * activity and hotel code come in as parameters, and the other dependencies are resolved from the
 * container.
 */
@file:JvmName("GalleryDetailModuleKt")

package com.fenleren.hotelsapp.gallery.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.gallery.presenter.GalleryDetailPresenter
import com.fenleren.hotelsapp.gallery.presenter.GalleryDetailView
import org.koin.core.module.Module
import org.koin.dsl.module

val galleryDetailModule: Module = module {
    // Callers must pass the parameters in this order: view, activity, hotel code. The activity is
    // used only to get the router.
    factory { (view: GalleryDetailView, activity: FragmentActivity, hotelCode: String) ->
        GalleryDetailPresenter(
            view,
            get(),
            get(),
            getRouter(activity),
            hotelCode,
            get<TagManager>()
        )
    }
}

/**
 * Wraps the single module in a list so it can be loaded with other module lists.
 */
val galleryDetailModules = listOf(galleryDetailModule)
