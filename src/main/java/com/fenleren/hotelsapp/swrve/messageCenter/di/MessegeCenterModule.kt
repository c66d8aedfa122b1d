/*
 * Koin module for the message-center feature. The repository and service are single app-wide
 * instances. A new MessageCenterViewModel is built on each request, using the MainActivity the
 * caller passes in.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.di

import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.swrve.messageCenter.data.MessageCenterRepositoryImpl
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterRepository
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterService
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.MessageCenterViewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val messageCenterModule = module {

    // Resolving this needs the MainActivity passed as a parameter, and its main router must be
    // present.
    factory { (activity: MainActivity) -> MessageCenterViewModel(
        messageCenterService = get(),
        mainRouter = getMainRouterNotNull(activity)
    )}

    single {
        MessageCenterRepositoryImpl()
    } bind MessageCenterRepository::class

    single {
        MessageCenterService(messageCenterRepository = get())
    }

}
