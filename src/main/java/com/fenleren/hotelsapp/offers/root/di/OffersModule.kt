/*
 * Registers Koin definitions for the offers screen: a shared repository, a shared URL manager, and
 * a presenter built from a caller-supplied view and fragment.
 */
package com.fenleren.hotelsapp.offers.root.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.extensions.getOffersFilterRouter
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.deeplinks.presentation.DeepLinkWithStackRouter
import com.fenleren.hotelsapp.offers.root.data.OffersRepositoryImpl
import com.fenleren.hotelsapp.offers.root.domain.OffersRepository
import com.fenleren.hotelsapp.offers.root.presenter.OffersPresenter
import com.fenleren.hotelsapp.offers.root.presenter.OffersView
import com.fenleren.hotelsapp.offers.root.view.OfferUrlManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.experimental.builder.singleBy

val offersModule = module {

    // Built once by constructor lookup, then resolvable as either the implementation or
    // OffersRepository, giving the same instance.
    singleBy<OffersRepositoryImpl, OffersRepositoryImpl>() bind OffersRepository::class

    // The second argument is resolved by the DeepLinkWithStackRouter type qualifier, not by plain
    // type.
    single { OfferUrlManager(get(), get(TypeQualifier(DeepLinkWithStackRouter::class)), get()) }

    // Callers must pass view then fragment; both routers are derived from that fragment.
    viewModel { (view: OffersView, fragment: Fragment) -> OffersPresenter(view, get(), get(), get(), get(), get(), get(), get(), getRouter(fragment), getOffersFilterRouter(fragment), get()) }
}
