/*
 * Property delegate holding the room display payment method that launches a coroutine on the
 * presenter to refresh the view after every assignment.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation

import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.domain.RoomDisplayPaymentMethod
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PaymentMethodObservable(initialValue: RoomDisplayPaymentMethod, private val presenter: RoomDisplayPresenter) :
        ObservableProperty<RoomDisplayPaymentMethod>(initialValue) {

    /**
     * Runs on every set, even one assigning an equal value, because ObservableProperty does no
     * equality check before calling afterChange.
     */
    override fun afterChange(property: KProperty<*>, oldValue: RoomDisplayPaymentMethod, newValue: RoomDisplayPaymentMethod) {
        presenter.launch {
            presenter.updateView()
        }
    }
}
