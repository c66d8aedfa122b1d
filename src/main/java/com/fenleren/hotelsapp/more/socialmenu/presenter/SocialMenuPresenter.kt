/*
 * Loads the social media menu for its view, then shows either the menu or an error. It also
 * records analytics for the screen and sends link and back clicks to the router.
 */
package com.fenleren.hotelsapp.more.socialmenu.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.SocialMenuItem
import com.fenleren.hotelsapp.more.socialmenu.interactor.GetSocialMenusInteractor

class SocialMenuPresenter(
    override var view: SocialMenuView?,
    private val getSocialMenusInteractor: GetSocialMenusInteractor,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel(),
    ViewPresenter<SocialMenuView> {

    override fun onDestroy() {
        super<ViewPresenter>.onDestroy()
    }

    /**
     * The screen data layer and view tracking run after the fetch, whether it succeeded or failed.
     */
    override fun start() {
        launch {
            // Each side of the Either destructures to null when the other side holds the value, so
            // only one of the two branches below acts. View calls are skipped when view is null.
            val (error, result) = getSocialMenusInteractor(Unit)
            result?.let {
                view?.displaySocialMenus(it)
            }
            error?.let {
                // A not-found HTTP error gets its own message; any other error goes to the generic
                // service alert.
                if (it.isHttpCodeNotFound()) {
                    view?.showSocialMediaNotFoundError()
                } else {
                    view?.showServiceAlertError(it)
                }
            }
            tagManager.addScreenDataLayer(
                screenName = ScreenName.SCREENMOREABOUTSOCIALMEDIA.title,
                screenCategory = ScreenCategory.CATEGORYMORE.title
            )
            tagManager.trackView(ScreenName.SCREENMOREABOUTSOCIALMEDIA.title)
        }
    }

    /**
     * An item with a null link is ignored and nothing is opened.
     */
    fun onSocialMenuClicked(socialMenu: SocialMenuItem) {
        socialMenu.link?.let { router.navigateToBrowser(it) }
    }

    fun onBackButtonClicked() {
        router.goToBack()
    }

}
