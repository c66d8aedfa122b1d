/*
 * Drives the all-transactions screen. start shows a loading dialog, displays the header if it
 * loads, then shows the sorted transactions from one year ago to today, hides the dialog and
 * records an analytics screen view. A failed transactions load hides the dialog and shows an
 * alert, but only for a DomainException. The claim-missing action fetches the contact-us menu and
 * watches the result for as long as the view's lifecycle owner is alive. It then opens the first
 * entry's page URL.
 */
package com.fenleren.hotelsapp.profile.alltransactions.presenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.contactus.interactor.GetContactUsMenuInteractor
import com.fenleren.hotelsapp.domain.TransactionInput
import com.fenleren.hotelsapp.domain.TransactionType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.profile.alltransactions.domain.TransactionsService
import org.threeten.bp.LocalDate

/**
 * The view is nullable and mutable, so every view call is skipped while it is null.
 */
class AllTransactionsPresenter(override var view: AllTransactionsView?,
                               private val service: TransactionsService,
                               private val contactUsMenuInteractor: GetContactUsMenuInteractor,
                               internal val mainRouter: MainRouter,
                               private val tagManager: TagManager
)
    : ViewModel(), ViewPresenter<AllTransactionsView> {
    
    override fun start() {
        launch {
            view?.showLoadingDialog()
            try {
                // A failed header skips that section without stopping the transactions load; a
                // failed transactions load is thrown to the alert below.
                service.getTransactionsHeader().getOrNull()?.let { headerTransaction ->
                    view?.displayHeader(headerTransaction)
                }
                // Transactions of the last year up to today
                val transactionInput = TransactionInput(
                    TransactionType.ALL, LocalDate.now().minusYears(1).formatPattern("yyyy-MM-dd"),
                    LocalDate.now().formatPattern("yyyy-MM-dd")
                )
                // getOrThrow jumps straight to the catch block on failure, which skips both
                // displayTransactions and the hide call below.
                service.getTransactionsSorted(transactionInput).getOrThrow().let { transactions ->
                    view?.displayTransactions(transactions)
                }
                view?.hideLoadingDialog()
            } catch (error: Throwable) {
                // The dialog is hidden again here because the hide in the try block never ran.
                // Errors that are not a DomainException are dropped without any alert.
                view?.hideLoadingDialog()
                (error as? DomainException)?.let { exception ->
                    view?.showServiceAlertError(exception)
                }
            }
            // This sits outside the try, so the screen view is tracked after both success and
            // failure.
            trackView()
        }
    }

    private fun trackView() {
        tagManager.addScreenDataLayer(ScreenName.SCREENREWARDSMYACCOUNTMYSTATEMENTS.title,
                ScreenCategory.CATEGORYREWARDS.title)
        tagManager.trackView(ScreenName.SCREENREWARDSMYACCOUNTMYSTATEMENTS.title)
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    fun onClaimMissingButtonClicked() {
        launch {
            // The view is captured once, so the observer below keeps using this reference even if
            // view is later set to null.
            val viewRef = view ?: return@launch
            val presenterRef = this@AllTransactionsPresenter
            contactUsMenuInteractor(Unit, { exception ->
                viewRef.showServiceAlertError(exception) })
                    .observe(viewRef.lifecycleOwner, Observer { contactUsMenuArray ->
                        contactUsMenuArray?.let {
                            // The dialog is hidden only when a non-null menu arrives. If the list
                            // is empty or the first entry has no pageURL, nothing navigates.
                            viewRef.hideLoadingDialog()
                            it.firstOrNull()?.pageURL?.let { url ->
                                presenterRef.mainRouter.navigateToWebViewProfileFragment(url)
                            }
                        }
                    }
            )
        }
    }
}
