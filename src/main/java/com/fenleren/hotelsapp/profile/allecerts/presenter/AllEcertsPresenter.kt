/*
 * Presenter for a screen listing Ecerts: start fetches up to the limit while a loading dialog
 * shows, hands the list to the view, then records screen analytics, and the button handlers
 * navigate through the main router or the fragment's router.
 */
package com.fenleren.hotelsapp.profile.allecerts.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetEcertsInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.searchbar.root.EcertArgs

/**
 * The interactor receives the limit as this string.
 */
private const val ECERTS_LIMIT = "100"

class AllEcertsPresenter(
    override var view: AllEcertsView?,
    private val getEcertsInteractor: GetEcertsInteractor,
    private val mainRouter: MainRouter,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<AllEcertsView> {

    override fun start() {
        launch {
            view?.showLoadingDialog()
            getEcertsInteractor.invoke(ECERTS_LIMIT).also {
                // The result destructures into an error and a list, and each is checked on its
                // own, so the dialog is hidden when either one is present.
                val (error, ecerts) = it

                // On error the dialog is only hidden and no message reaches the view.
                error
                    ?.run {
                        view?.hideLoadingDialog()
                    }

                ecerts?.let { list ->
                    view
                        ?.run {
                            hideLoadingDialog()
                            displayEcerts(list)
                        }
                }
            }

            // Analytics run after the fetch returns, whatever its outcome.
            tagManager.addScreenDataLayer(
                ScreenName.SCREENREWARDSMYACCOUNTMYECERTS.title,
                ScreenCategory.CATEGORYREWARDS.title
            )
            tagManager.trackView(ScreenName.SCREENREWARDSMYACCOUNTMYECERTS.title)
        }
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    fun onSearchButtonClicked() {
        mainRouter.navigateToSearchEcerts()
    }

    /**
     * Only the Ecert's code is carried to the search bar.
     */
    fun onApplyButtonClicked(ecert: Ecert) {
        router.navigateToSearchBar(
            ecertArgs = EcertArgs(ecert.code)
        )
    }
}
