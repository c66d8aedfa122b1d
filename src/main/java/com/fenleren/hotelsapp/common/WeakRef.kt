package com.fenleren.hotelsapp.common

/**
 * this is to get a weak reference of an object
 */
fun <T> T.weak() = WeakRef(this)
