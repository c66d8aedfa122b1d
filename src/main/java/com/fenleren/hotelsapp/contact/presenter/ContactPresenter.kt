/*
 * Exposes a single step that sends the user straight to contact-us navigation.
 */
package com.fenleren.hotelsapp.contact.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router

class ContactPresenter(private val router: Router) : ViewModel() {

    fun viewReady() {
        router.navigateToContactUs()
    }
}
