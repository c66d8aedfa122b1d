/*
 * Declares a package-level constant under the JVM class name SpecialOffersActivityKt.
 */
@file:JvmName("SpecialOffersActivityKt")

package com.fenleren.hotelsapp.specialoffers.view

const val DEFAULT_LINES = 6
