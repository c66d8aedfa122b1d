/*
 * Drives the e-cert search screen. Each click handler launches a coroutine that calls an
 * interactor, then updates the view or navigates through the main router. The view is a nullable
 * property, so every view call is skipped while it is null. Both interactors return Either values,
 * which are read with component1 for the error and component2 for the success value.
 */
package com.fenleren.hotelsapp.profile.searchecerts.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.profile.searchecerts.interactor.GetEcertsReadMoreInteractor
import com.fenleren.hotelsapp.profile.searchecerts.interactor.SearchEcertInteractor

class SearchEcertsPresenter(
    view: SearchEcertsView?,
    private val searchEcertInteractor: SearchEcertInteractor,
    private val getEcertsReadMoreInteractor: GetEcertsReadMoreInteractor,
    private val mainRouter: MainRouter,
    private val tagManager: TagManager
) :
    ViewPresenter<SearchEcertsView>, ViewModel() {

    override var view: SearchEcertsView? = view

    override fun start() {
        // not used
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    fun onEcertSearchClicked(ecert: String) {
        launch {

            // Empty input skips the search, but the screen analytics below are still sent.
            if (ecert.isNotEmpty()) {
                searchEcertInteractor(ecert).apply {
                    component1()?.let {
                        // Only the not-found API problem reaches the view; other errors cause no
                        // view update.
                        if (it.isApiProblem(ApiProblem.ECERT_NOT_FOUND)) {
                            view?.showEcertNotFound(it.message!!)
                        }
                    }
                    component2()?.let {
                        mainRouter.navigateToBookEcert(it)
                    }
                }

            }
            tagManager.addScreenDataLayer(
                ScreenName.SCREENREWARDSECERTSEARCH.title,
                ScreenCategory.CATEGORYREWARDS.title
            )
            tagManager.trackView(ScreenName.SCREENREWARDSECERTSEARCH.title)
        }
    }

    fun onLearnMoreClicked() {
        launch {
            // Each branch below hides this dialog before it acts on its result.
            view?.showLoadingDialog(true)
            getEcertsReadMoreInteractor(Unit).also {
                it.component2()?.let {
                    view?.hideLoadingDialog()
                    // The returned url goes through completeImageUrl before it opens in the
                    // profile web view.
                    mainRouter.navigateToWebViewProfileFragment(url = completeImageUrl(url = it.url))
                }
                it.component1()?.let {
                    view?.hideLoadingDialog()
                    view?.showServiceAlertError(it)
                }
            }
        }
    }
}
