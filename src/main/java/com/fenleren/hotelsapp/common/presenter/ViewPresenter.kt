/*
 * Presenter with a nullable view slot and an optional onDestroy hook.
 */
package com.fenleren.hotelsapp.common.presenter

interface ViewPresenter<VIEW> : PresenterLifeCycle {
    fun onDestroy() = Unit
    var view: VIEW?
}
