/*
 * A shared () -> Unit action whose invocation has no effect.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

internal object RunFnboFlowNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
