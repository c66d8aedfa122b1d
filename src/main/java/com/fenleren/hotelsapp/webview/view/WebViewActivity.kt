/*
 * Shows a web page in a WebView once a user token is available. onCreate sets up the toolbar,
 * binds the presenter and asks it for the token. The presenter answers through
 * onUserTokenReceived, which shows a progress dialog, wires the phone-click and load-finished
 * callbacks, and loads the intent's URL with that token. The dialog closes when loading finishes,
 * and back navigation steps through WebView history before leaving. onDestroy cancels the
 * presenter's coroutine scope.
 */
package com.fenleren.hotelsapp.webview.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.view.components.TransparentDialogProgressBar
import com.fenleren.hotelsapp.webview.presenter.WebViewPresenter
import com.fenleren.hotelsapp.webview.presenter.WebViewView
import kotlinx.android.synthetic.main.activity_webview.*
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class WebViewActivity : AppCompatActivity(), WebViewView {
    private val progressBar: TransparentDialogProgressBar by lazy {
        TransparentDialogProgressBar(this)
    }

    /**
     * A missing extra or intent gives an empty title, never null; url below behaves the same way.
     */
    val webTitle by lazy {
        intent?.extras?.getString(EXTRA_WEB_TITLE).orEmpty()
    }

    val url by lazy {
        intent?.extras?.getString(EXTRA_WEB_URL).orEmpty()
    }

    /**
     * Koin builds the presenter lazily with this activity passed as both parameters, so the first
     * use in onCreate creates it.
     */
    val presenter: WebViewPresenter by inject {
        parametersOf(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        initViews()
        bindWithPresenter(presenter)
        presenter.getUserToken()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's coroutines end with this screen, so none acts on it once it is gone.
        presenter.viewModelScope.cancel()
    }

    private fun initViews() {
        initToolbar()
    }

    fun initToolbar() {
        // Skips all toolbar setup when the layout has no toolbar view.
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }
            toolbarTitle.text = webTitle
        }
    }

    /**
     * A null token is passed on unchanged to setCookiesAndLoadWeb.
     */
    override fun onUserTokenReceived(token: String?) {
        showLoadingDialog()
        with(webview){
            settings.javaScriptEnabled = true
            onPhoneClickListener = {  presenter.onPhoneNumberClicked(it) }
            onWebViewFinishedLoading = { hideLoadingDialog() }
            // The activity's url, not the WebView's current one
            setCookiesAndLoadWeb(token,this@WebViewActivity.url)

        }
    }


    private fun showLoadingDialog(cancelable: Boolean = true) {
        progressBar.setCanceledOnTouchOutside(cancelable)
        progressBar.setCancelable(cancelable)
        // Repeated calls show a single dialog, and none appears while the activity is finishing.
        if (!isFinishing && !progressBar.isShowing) {
            progressBar.show()
        }
    }

    private fun hideLoadingDialog() {
        progressBar.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar's up button also lands here through onOptionsItemSelected.
     */
    override fun onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
