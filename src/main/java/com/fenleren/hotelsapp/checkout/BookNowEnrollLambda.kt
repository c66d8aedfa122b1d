/*
 * Adapts express-enroll tracking into a (String) -> Unit callback: each call forwards the string
 * and the details view model to trackExpressEnroll.
 */
package com.fenleren.hotelsapp.checkout

import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel

internal class BookNowEnrollLambda(
        private val viewModel: CheckoutStateViewModel,
        private val myDetailsViewModel: MyDetailsViewModel,
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.trackExpressEnroll(myDetailsViewModel, it)
    }

}
