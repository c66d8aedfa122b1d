/*
 * Collects ten Koin modules from the profile area into one list, so they can be handed to Koin
 * together rather than one at a time.
 */
package com.fenleren.hotelsapp.profile

import com.fenleren.hotelsapp.profile.activateaccount.di.activateAccountModule
import com.fenleren.hotelsapp.profile.allecerts.di.allEcertsModule
import com.fenleren.hotelsapp.profile.alltransactions.di.allTransactionsModule
import com.fenleren.hotelsapp.profile.bookecert.di.bookEcertModule
import com.fenleren.hotelsapp.profile.forgottenpassword.di.forgottenPasswordModule
import com.fenleren.hotelsapp.profile.myaccount.di.myAccountModule
import com.fenleren.hotelsapp.profile.myprofile.di.myProfileModule
import com.fenleren.hotelsapp.profile.root.di.profileModule
import com.fenleren.hotelsapp.profile.searchecerts.di.searchEcertsModule
import com.fenleren.hotelsapp.profile.signin.di.signInModule

/**
 * This list only registers the modules it contains, in the order shown. A new profile feature
 * module must be imported and appended here to be loaded through it.
 */
val profileModules = listOf(activateAccountModule, allEcertsModule, allTransactionsModule, bookEcertModule,
    forgottenPasswordModule, myAccountModule, myProfileModule, profileModule,
    searchEcertsModule, signInModule)
