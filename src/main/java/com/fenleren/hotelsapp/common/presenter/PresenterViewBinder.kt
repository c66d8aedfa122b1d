/*
 * Binds a view to a presenter through a lifecycle: create assigns the view before start, and
 * destroy calls onDestroy before clearing the view, so both hooks see it.
 */
package com.fenleren.hotelsapp.common.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

@Suppress("EmptyFunctionBlock")
class PresenterViewBinder<in V>(
    private val view: V,
    private val presenter: ViewPresenter<V>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun connectListener() {
        presenter.view = view
        presenter.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectListener() {
        presenter.onDestroy()
        presenter.view = null
    }
}
