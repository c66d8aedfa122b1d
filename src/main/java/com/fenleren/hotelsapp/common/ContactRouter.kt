/*
 * Navigation calls for the contact flow: email, call, contact us, web link, going back.
 */
package com.fenleren.hotelsapp.common

interface ContactRouter {

    fun navigateToSendEmail(action: String, contactMethod:String)

    fun navigateToCallUs()

    fun navigateToContactUs()

    fun navigateToWebViewMoreFragment(link: String)

    fun goToBackFromContact()

}
