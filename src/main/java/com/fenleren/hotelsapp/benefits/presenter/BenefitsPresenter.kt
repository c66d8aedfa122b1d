/*
 * Presents the rewards benefits screen. On start it loads tier requirements and then benefits,
 * turns the first benefit's categories into view models, and uses the signed-in user's tier to
 * choose which category is selected. Settings decide whether the sign-in button is hidden, and the
 * screen view is reported to the tag manager. The other methods hand navigation to the routers.
 */
package com.fenleren.hotelsapp.benefits.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.benefits.interactor.GetBenefitsInteractor
import com.fenleren.hotelsapp.benefits.interactor.GetCustomerTierInteractor
import com.fenleren.hotelsapp.benefits.presenter.viewmodel.CategoryViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetTierRequirementsInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Benefit
import com.fenleren.hotelsapp.domain.BenefitCategoryType
import com.fenleren.hotelsapp.domain.TierRequirement
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor

import org.funktionale.either.Either
import org.funktionale.either.flatMap

class BenefitsPresenter(
    override var view: BenefitsView?,
    private val getSettingsInteractor: GetSettingsInteractor,
    private val getBenefitsInteractor: GetBenefitsInteractor,
    private val getUserPreferencesInteractor: GetUserPreferencesInteractor,
    private val getCustomerTierInteractor: GetCustomerTierInteractor,
    private val getTierRequirementsInteractor: GetTierRequirementsInteractor,
    private val router: Router,
    private val mainRouter:MainRouter?,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<BenefitsView> {

    /**
     * Selected category used when the user's preferences fail to load or when their tier matches
     * no category.
     */
    private val defaultCategoryType = BenefitCategoryType.default

    override fun start() {
        launch {
            // A failed tier lookup falls back to the stored tiers in its repository, and with none
            // nothing is displayed; a failed benefits lookup shows the error.
            getTierRequirementsInteractor(Unit).right().flatMap { tiers ->
                if (tiers.isNotEmpty()) {
                    // Benefits are fetched only when at least one tier requirement came back, so
                    // an empty tier list leaves the screen unfilled.
                    launch {
                        getBenefitsInteractor(Unit).fold({ view?.showError() }) {
                            val categorys = it.toCategoryViewModels(tiers)
                            validateUserCredentials(it, categorys)
                        }
                    }
                }
                Either.Right(Unit)
            }

            // A failed settings lookup leaves the sign-in button as it is.
            getSettingsInteractor(Unit).right().flatMap { preferences ->
                if (preferences.firstLauncher)
                    view?.hideSignInButton()
                Either.Right(Unit)
            }

            tagManager.addScreenDataLayer(ScreenName.SCREENREWARDSMYACCOUNTBENEFITS.title,ScreenCategory.CATEGORYREWARDS.title)
            tagManager.trackView(ScreenName.SCREENREWARDSMYACCOUNTBENEFITS.title)
        }
    }


    /**
     * Builds view models from the first benefit's categories only, each paired with the full tier
     * list, and sorts them by benefitCategoryType's natural order; first() throws on an empty
     * benefit list.
     */
    private fun List<Benefit>.toCategoryViewModels(
        tiers: List<TierRequirement>
    ) = first().categories.map { CategoryViewModel(it, tiers) }.sortedBy { it.benefitCategoryType }



    private suspend fun validateUserCredentials(
        benefits: List<Benefit>,
        categories: List<CategoryViewModel>
    ) {
        // The preferences result is split into an error and a value. On error, the default
        // category is shown with enroll buttons, and a missing value ends the method before any
        // tier lookup.
        val preferences = getUserPreferencesInteractor(Unit).let { (e, preferences) ->
            if (e != null) {
                displayView(defaultCategoryType, benefits, categories)
                view?.showEnrollButtons()
            }
            preferences ?: return
        }
        // Selects the category whose tier requirement name equals the customer's tier name. No
        // match falls back to the default, and a failed lookup displays nothing.
        getCustomerTierInteractor(preferences.token).right().flatMap { tierName ->
            val category = categories.firstOrNull { it.tierRequirement.name == tierName }?.benefitCategoryType
            displayView(category ?: defaultCategoryType, benefits, categories)
            Either.Right(Unit)
        }
    }

    private fun displayView(
        categoryType: BenefitCategoryType,
        benefits: List<Benefit>,
        categories: List<CategoryViewModel>
    ) {
        // Reads the view once so that one null check covers every display call below.
        val view = view ?: return
        view.displayCategories(categories, categoryType)
        // The detail pane is filled only if the selected type exists among the categories.
        categories.firstOrNull { it.benefitCategoryType == categoryType }?.let { category ->
            view.displayCategoryDetail(category)
        }
        view.displayBenefits(benefits, categoryType)
    }

    fun onBackButtonClicked() {
        // Uses the main router when one was supplied, otherwise the general router.
        if(mainRouter==null) {
            router.goToBack()
        }else{
            mainRouter.goToBack()
        }
    }

    fun onSignInButtonClicked() {
        router.navigateToSignIn()
    }

    fun openUrl(base: String, path: String) {
        // Joins the parts with no separator, so any needed slash must already end base or start
        // path.
        router.navigateToCommonWebViewActivity(base + path)
    }
}
