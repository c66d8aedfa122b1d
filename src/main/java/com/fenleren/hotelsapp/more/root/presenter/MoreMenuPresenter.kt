/*
 * Drives the more-options screen. On start it runs the menu interactor, sends its errors to the
 * view and observes the resulting menu list with the view's lifecycle owner. Screen analytics are
 * recorded whether or not a view is attached. Menu taps are mapped by type to router destinations,
 * and back returns to the home root or the last screen.
 */
package com.fenleren.hotelsapp.more.root.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.isHttpCodeInternalServerError
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.MoreMenu
import com.fenleren.hotelsapp.domain.MoreMenuType
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.more.root.interactor.GetMoreMenuInteractor

class MoreMenuPresenter(
    view: MoreMenuView?,
    private val getMoreMenuInteractor: GetMoreMenuInteractor,
    private val router: MainRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<MoreMenuView> {

    override var view: MoreMenuView? = view

    override fun start() {
        launch {
            view?.apply {
                // The interactor takes an error callback and returns LiveData. Server errors get
                // their own screen, and any other error becomes a service alert.
                getMoreMenuInteractor(Unit, { error ->
                    if (error.isHttpCodeInternalServerError()) {
                        showInternalServerError()
                    } else {
                        showServiceAlertError(error)
                    }
                }).observe(lifecycleOwner) { moreMenuList ->
                    moreMenuList?.run {
                        // Down-type and disabled entries are dropped, so an empty list is
                        // displayed when every item is filtered out.
                        this.filter { !it.isDownMenuTypes && !it.isDisabledMenu }.let { moreMenuItems ->
                            displayMoreMenu(moreMenuItems)
                        }
                    }
                }
                    tagManager.addScreenDataLayer(ScreenName.SCREENMOREOPTIONS.title,ScreenCategory.CATEGORYMORE.title)
                    tagManager.trackView(ScreenName.SCREENMOREOPTIONS.title)
            } ?: {
                tagManager.addScreenDataLayer(ScreenName.SCREENMOREOPTIONS.title,ScreenCategory.CATEGORYMORE.title)
                tagManager.trackView(ScreenName.SCREENMOREOPTIONS.title)
            }()
        }
    }

    fun onOptionButtonClicked(option: MoreMenu) {
        when (option.type) {
            // A WEB item without a link does nothing, and types not listed are ignored.
            MoreMenuType.WEB -> option.link?.run { router.navigateToWebViewMoreFragment(this) }
            MoreMenuType.ABOUT -> router.navigateToAbout()
            MoreMenuType.SETTINGS -> router.navigateToSettings()
            MoreMenuType.GIFTS -> router.navigateToGiftCards()
            MoreMenuType.BRAND -> router.navigateToOurBrands()
            MoreMenuType.SOCIAL -> router.navigateToSocialMenu()
            else -> {}
        }
    }

    fun onBackButtonClicked() = router.navigateToHomeRootOrLast()


}
