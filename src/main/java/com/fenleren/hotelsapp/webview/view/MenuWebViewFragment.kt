/*
 * Shows a web page inside the main screen, taking its URL and menu position from fragment
 * arguments set by newInstance. On view creation it binds the presenter, reports the menu item as
 * shown and asks for the user token. The presenter replies through onUserTokenReceived, which sets
 * up the web view and loads the URL with that token. Back presses step through the page history
 * before leaving the screen.
 */
package com.fenleren.hotelsapp.webview.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getMainRouter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.main.BaseItemFragment
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.webview.presenter.WebViewPresenter
import com.fenleren.hotelsapp.webview.presenter.WebViewView
import kotlinx.android.synthetic.main.fragment_webview.*
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

const val EXTRA_TYPE = "extra_type"
const val EXTRA_URL = "extra_url"

class MenuWebViewFragment : BaseItemFragment(R.layout.fragment_webview), WebViewView {

    companion object {
        fun newInstance(url: String, menuItem: MenuItem.MenuPosition): MenuWebViewFragment {
            val fragment = MenuWebViewFragment()

            // The menu position is stored as a Serializable, which the menuItem property casts
            // back.
            fragment.arguments = bundleOf("extra_url" to url, EXTRA_TYPE to menuItem)

            return fragment
        }
    }

    /**
     * Passes this fragment as the view and then the activity, matching the order the module's
     * definition reads them.
     */
    private val presenter by inject<WebViewPresenter> { parametersOf(this, activity) }

    private val mainRouter: MainRouter by lazy {
        getMainRouter(activity as MainActivity)
    }

    /**
     * Missing arguments give an empty URL rather than a crash.
     */
    private val url: String by lazy { arguments?.getString("extra_url") ?: "" }

    override val fragmentTag: String = "WebViewMoreFragment"

    private val menuItem: MenuItem.MenuPosition by lazy { arguments?.getSerializable(EXTRA_TYPE) as MenuItem.MenuPosition }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.bindWithPresenter(presenter)
        itemShowListener.onItemShowed(menuItem)
        presenter.getUserToken()

        arrowBackImageView.visibility = View.VISIBLE
        arrowBackImageView.setOnClickListenerCustom { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's coroutines end with this fragment, so none acts on it once it is gone.
        presenter.viewModelScope.cancel()
    }

    /**
     * Leaves the screen through the main router only once the web view has no earlier page to
     * return to.
     */
    override fun onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            mainRouter.goToBack()
        }
    }

    /**
     * Each token delivery shows a cancelable loading dialog, which is hidden when the page
     * finishes loading. A null token from a failed read is still passed on with the URL.
     */
    override fun onUserTokenReceived(token: String?) {
        showLoadingDialog(cancelable = true)
        webview.settings.javaScriptEnabled = true
        webview.onPhoneClickListener = presenter::onPhoneNumberClicked
        webview.onWebViewFinishedLoading = this::hideLoadingDialog
        webview.setCookiesAndLoadWeb(token, url)
    }
}
