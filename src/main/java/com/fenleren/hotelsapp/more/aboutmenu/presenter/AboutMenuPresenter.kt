/*
 * Drives the About screen. start shows a loading dialog, asks the interactor for the menu and
 * observes the result on the view's lifecycle owner. Entries with empty titles are dropped before
 * the list is handed to the view. Screen analytics are recorded on every start call. Option clicks
 * are routed by type to router navigation or to a dialog on the view.
 */
package com.fenleren.hotelsapp.more.aboutmenu.presenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.AboutMenuType
import com.fenleren.hotelsapp.domain.toViewModel
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.more.aboutmenu.interactor.GetAboutMenuInteractor
import com.fenleren.hotelsapp.more.aboutmenu.view.AboutMenuViewModel

class AboutMenuPresenter(
    override var view: AboutMenuView?,
    private val getAboutMenuInteractor: GetAboutMenuInteractor,
    private val mainRouter: MainRouter,
    private val tagManager: TagManager,
    private val preferencesHelper: PreferencesHelper
) : ViewModel(), ViewPresenter<AboutMenuView> {

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * With no view attached, only the analytics are recorded and loading is skipped. Otherwise the
     * analytics are recorded after the observer is attached.
     */
    override fun start() = launch {
        // The view is copied into a local so the null check smart-casts, and both callbacks keep
        // using the same view even if the property is reassigned later.
        val currentView = view
        if (currentView == null) {
            tagManager.addScreenDataLayer(ScreenName.SCREENMOREABOUT.title, ScreenCategory.CATEGORYMORE.title)
            tagManager.trackView(ScreenName.SCREENMOREABOUT.title)
            return@launch
        }
        currentView.showLoadingDialog(false)
        // The second argument handles errors: it shows the alert and hides the loading dialog, so
        // a failed request does not leave the dialog open.
        getAboutMenuInteractor.invoke(Unit, {
            currentView.showServiceAlertError(it)
            currentView.hideLoadingDialog()
        }).observe(currentView.lifecycleOwner, Observer {
            // A null result returns before the loading dialog is hidden. An empty list is still
            // displayed. For example, three entries where one has title "" show two rows.
            val tempAboutMenuList = it?.toViewModel()?.filter {
                it.title.isNotEmpty()
            } ?: return@Observer

            currentView.displayAboutMenu(tempAboutMenuList)
            currentView.hideLoadingDialog()
        })
        tagManager.addScreenDataLayer(ScreenName.SCREENMOREABOUT.title, ScreenCategory.CATEGORYMORE.title)
        tagManager.trackView(ScreenName.SCREENMOREABOUT.title)
    }

    fun onOptionButtonClicked(option: AboutMenuViewModel) {
        when (option.type) {
            AboutMenuType.WEB -> {
                // A WEB option with a null link does nothing.
                option.link?.run { mainRouter.navigateToWebViewMoreFragment(this) }
            }
            AboutMenuType.CONTACT -> mainRouter.navigateToContactUs()
            AboutMenuType.BRAND -> mainRouter.navigateToOurBrands()
            AboutMenuType.SOCIAL -> mainRouter.navigateToSocialMenu()
            AboutMenuType.FEEDBACK -> {
                // The email may be null and is passed through unchanged.
                view?.showRateAppDialog(option.email)
            }
            AboutMenuType.PERSONAL -> {
                // A null or blank stored code falls back to "app-en-us". A stored code "xx" yields
                // the path "/xx/contact-us?contactMethod=online&topic=personalDataRemoval".
                val languageCode = preferencesHelper.getSettingsPreferences().languageCode
                var language = "app-en-us"
                languageCode?.let {
                    if (it.isNotBlank()) {
                        language = it
                    }
                }

                mainRouter.navigateToWebViewMoreFragment("/$language/contact-us?contactMethod=online&topic=personalDataRemoval")
            }
            else -> {
            }
        }
    }

    fun onBackButtonClicked() = mainRouter.goToBack()
}
