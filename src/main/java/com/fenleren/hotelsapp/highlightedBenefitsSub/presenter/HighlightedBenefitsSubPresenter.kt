/*
 * Loads the highlighted benefits when started, pushes them to an optional view and turns view
 * clicks into navigation. One router, fixed at construction, serves every click handler, and when
 * the view is null the results are dropped.
 */
package com.fenleren.hotelsapp.highlightedBenefitsSub.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.HighlightedBenefitsRouter
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.highlightedBenefitsSub.interactor.GetMembersHighlightedBenefitsInteractor
import com.fenleren.hotelsapp.main.router.MainRouter

class HighlightedBenefitsSubPresenter(
    view: HighlightedBenefitsSubView?,
    private val getMembersHighlightedBenefitsInteractor: GetMembersHighlightedBenefitsInteractor,
    router: Router?,
    mainRouter: MainRouter?
) : ViewModel(), ViewPresenter<HighlightedBenefitsSubView> {

    /**
     * Null only when neither router was supplied, and then every click handler does nothing.
     */
    private val highlightedBenefitsRouter: HighlightedBenefitsRouter?
    override var view: HighlightedBenefitsSubView? = view

    init {
        // The main router takes precedence when the screen is hosted by the main activity
        highlightedBenefitsRouter = if (mainRouter == null) router else mainRouter
    }

    override fun start() {
        launch {
            // True when the main router was supplied, or when the plain router is itself a
            // MainRouter.
            if (highlightedBenefitsRouter is MainRouter) {
                view?.showNavigationBarBottomMargin()
            }

            // Destructuring the Either yields the error and the benefits, with the absent side as
            // null, so only one of the blocks below acts.
            val (error, benefits) = getMembersHighlightedBenefitsInteractor.invoke(Unit)

            benefits?.let { data ->
                view?.let { view ->
                    data.title?.let { view.displayTitle(it) }
                    // The list is shown even when the title is null, which only skips
                    // displayTitle.
                    view.displayBenefits(data.benefits)
                }
            }
            error?.let { view?.let { view -> view.showServiceAlertError(it) } }
        }
    }

    fun onViewAllMemberBenefitsClicked() {
        highlightedBenefitsRouter?.navigateToBenefitsFromHighlightedBenefits()
    }

    fun onJoinNowButtonClicked() {
        highlightedBenefitsRouter?.navigateToJoinRewardsFromHighlightedBenefits()
    }

    fun onSignInButtonClicked() {
        highlightedBenefitsRouter?.navigateToSignInFromHighlightedBenefits()
    }

    fun onBackButtonClicked() {
        highlightedBenefitsRouter?.goToBackFromHighlightedBenefits()
    }
}
