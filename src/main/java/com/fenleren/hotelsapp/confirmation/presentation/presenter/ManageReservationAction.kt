/*
 * A no-argument callback that navigates home through the presenter's router and passes the
 * captured booking detail along.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

import com.fenleren.hotelsapp.domain.BookingDetail

class ManageReservationAction(
    private val presenter: ConfirmationPresenter,
    private val detail: BookingDetail
) : () -> Unit {
    override fun invoke() {
        presenter.router.navigateToHome(booking = detail)
    }
}
