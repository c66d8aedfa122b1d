/*
 * Collects the checkout feature's Koin modules into one list so they can be registered together:
 * the form, payment methods, login and price summary modules.
 */
package com.fenleren.hotelsapp.checkout.di

import com.fenleren.hotelsapp.checkout.form.di.newCheckoutModule
import com.fenleren.hotelsapp.checkout.login.di.checkoutLoginModule
import com.fenleren.hotelsapp.checkout.payment_methods.di.paymentMethodsModule
import com.fenleren.hotelsapp.checkout.price_summary.di.priceSummaryModule
import org.koin.core.module.Module

val checkoutModules: List<Module> = listOf(
    newCheckoutModule,
    paymentMethodsModule,
    checkoutLoginModule,
    priceSummaryModule
)
