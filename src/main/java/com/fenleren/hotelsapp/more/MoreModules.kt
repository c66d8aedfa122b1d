package com.fenleren.hotelsapp.more

import com.fenleren.hotelsapp.more.aboutmenu.di.aboutMenuModule
import com.fenleren.hotelsapp.more.currency.di.currencyModule
import com.fenleren.hotelsapp.more.giftcards.di.giftCardsModule
import com.fenleren.hotelsapp.more.notificationssettings.di.notificationsSettingsModule
import com.fenleren.hotelsapp.more.ourbrands.di.ourBrandsModule
import com.fenleren.hotelsapp.more.root.di.moreMenuModule
import com.fenleren.hotelsapp.more.settingsmenu.di.settingsMenuModule
import com.fenleren.hotelsapp.more.socialmenu.di.socialMenuModule

/**
 * Koin modules of the "more" section.
 */
val moreModules = listOf(
    aboutMenuModule,
    currencyModule,
    giftCardsModule,
    notificationsSettingsModule,
    ourBrandsModule,
    moreMenuModule,
    settingsMenuModule,
    socialMenuModule
)
