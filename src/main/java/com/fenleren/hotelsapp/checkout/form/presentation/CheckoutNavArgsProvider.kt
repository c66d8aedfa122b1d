/*
 * Returns the fragment's arguments Bundle and throws IllegalStateException when no arguments were
 * set.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import android.os.Bundle

import androidx.fragment.app.Fragment

class CheckoutNavArgsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
