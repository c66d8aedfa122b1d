/*
 * Registers the search bar's dependencies with Koin: one SearchBarService shared across the
 * container, and a new SearchBarPresenter each time one is requested. The caller must pass
 * parameters in the order view, activity, dto. The activity is handed to getRouter as a
 * FragmentActivity, which always holds since AppCompatActivity extends it, and is also given to
 * the search bar router. The dto's three optional values pass to the presenter unchanged.
 */
package com.fenleren.hotelsapp.searchbar.root.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.getSearchBarRouter
import com.fenleren.hotelsapp.searchbar.root.domain.SearchBarService
import com.fenleren.hotelsapp.searchbar.root.presenter.SearchBarPresenter
import com.fenleren.hotelsapp.searchbar.root.presenter.SearchBarView

import org.koin.dsl.module
import org.koin.experimental.builder.single

val searchBarModule = module {

    // The experimental builder creates the service through its constructor, resolving each
    // constructor argument from the container.
    single<SearchBarService>()

    // FACTORY
    factory<SearchBarPresenter> { (view: SearchBarView, activity: AppCompatActivity, dto: SearchBarDto) ->
        SearchBarPresenter(view = view,
                router = getRouter(activity as FragmentActivity),
                searchBarRouter = getSearchBarRouter(activity = activity),
                destinationFrom = dto.destinationFrom,
                myBookingsArgs = dto.myBookingsArgs,
                ecertArgs = dto.ecertArgs,
                tagManager = get<TagManager>(),
                service = get<SearchBarService>())
    }
}
