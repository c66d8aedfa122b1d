/*
 * Single-method handler that consumes events of type T or any subtype.
 */
package com.fenleren.hotelsapp.common

interface EventHandler<in T> {

    fun handleEvent(event: T)

}
