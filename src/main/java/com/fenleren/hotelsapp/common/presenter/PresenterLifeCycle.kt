/*
 * Single start hook that PresenterViewBinder calls when the lifecycle is created.
 */
package com.fenleren.hotelsapp.common.presenter

interface PresenterLifeCycle {
    fun start()
}
