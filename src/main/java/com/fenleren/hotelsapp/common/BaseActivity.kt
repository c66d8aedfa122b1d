/*
 * A base for screens that locks them to portrait, watches connectivity and offers shared toolbar,
 * loading and error-dialog helpers. The connectivity broadcast receiver is registered in onCreate
 * and unregistered in onDestroy. Each onResume points the static ConnectivityReceiver callback at
 * this activity, so change events go to the screen resumed most recently. A change passes a
 * filter, then updates lastConnectivityState and BasePresenter, shows or swaps the top snackbars
 * and calls the optional listener. Dialog text is resolved through the label manager, with raw
 * text as a fallback.
 */
package com.fenleren.hotelsapp.common

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getAccessibilityEnabled
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.presenter.BasePresenter
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.common.view.components.TransparentDialogProgressBar
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseActivity : AppCompatActivity(), BaseView {

    /**
     * Called only for changes that pass the filter in onNetworkConnectionChanged, with the new
     * state.
     */
    private var onConnectionListener: ((Boolean) -> Unit)? = null

    fun setOnConnectionListener(listener: ((Boolean) -> Unit)?) {
        onConnectionListener = listener
    }

    /**
     * Kept after it is dismissed, so any later reconnect shows the back-online bar again.
     */
    private var offlineSnackBar: Snackbar? = null
    private var onlineSnackBar: Snackbar? = null
    /**
     * Set in onCreate and refreshed on every resume, so the filter compares against a state read
     * while the screen is visible.
     */
    private var lastConnectivityState: Boolean = false

    private val basePresenter: BasePresenter by viewModel()
    private val connectivityReceiver = ConnectivityReceiver()

    val tagManager: TagManager by inject()

    /**
     * Built on first use, so a hide call that comes before any show still creates the dialog and
     * then dismisses it.
     */
    private val progressBar by lazy { TransparentDialogProgressBar(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        lastConnectivityState = connectivityReceiver.isConnectedOrConnecting(this)
        // Registered here and paired with the unregister in onDestroy; a second registration
        // without that unregister would leak the receiver.
        registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityReceiver)
    }

    /**
     * Needs a layout with R.id.toolbar already set; without one the whole block is skipped. The
     * back arrow is looked up inside the toolbar and is expected to exist. A null or empty button
     * leaves the filter button hidden.
     */
    fun initToolbar(title: String = "", button : String? = "") {
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            findViewById<AppCompatImageView>(R.id.arrowBackImageView).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.arrowBackImageView).setOnClickListenerCustom {
                onBackPressed()
            }
            setToolbarTitle(title)
            if(!button.isNullOrEmpty()){
                setToolbarButton(button)
            }
        }
    }

    /**
     * Hides the back arrow and shows the close button, which runs the block. Call it after
     * initToolbar, because initToolbar makes the arrow visible again.
     */
    fun enableModalNavigation(block: () -> Unit) {
        findViewById<ImageButton>(R.id.closeImageView).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.arrowBackImageView).visibility = View.GONE
        findViewById<ImageButton>(R.id.closeImageView).setOnClickListenerCustom {
            block()
        }
    }

    fun setToolbarTitle(title: String) {
        findViewById<TextView>(R.id.toolbarTitle).text = title
    }

    private fun setToolbarButton(button: String?) {
        findViewById<AppCompatTextView>(R.id.filterButton).apply {
            text = button
            visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item goes through onBackPressed, so the keyboard is hidden here too.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The cancelable flag is applied even when the dialog is already up. Show is skipped if the
     * dialog is already showing, so repeated calls never stack.
     */
    fun showLoadingDialog(cancelable: Boolean = false) {
        progressBar.setCancelable(cancelable)
        if (!isFinishing && !isDestroyed && !progressBar.isShowing) {
            progressBar.show()
        }
    }

    fun hideLoadingDialog() {
        if (!isDestroyed && !isFinishing) {
            progressBar.dismiss()
        }
    }

    /**
     * The title falls back to the generic error label. The message is first tried as a label key,
     * and if the lookup gives an empty string the text itself is shown. Nothing is shown while the
     * activity is finishing.
     */
    fun showServiceAlertError(
        title: String? = null,
        message: String,
        screenTitle: String? = null
    ) {
        if (!isFinishing) {
            CustomDialogView(
                this,
                DialogBody(
                    title = title ?: getLabelManager().getLabel(R.string.errBoGenericModalTitle),
                    body = getLabelManager().getLabel(message).ifEmpty { message },
                    screenTitle = screenTitle
                ),
                isError = true
            ).show()
        }
    }

    /**
     * Only APP_NOT_ACCESSIBLE gets its own title; every other error uses the default. The resolved
     * label is passed as message and is looked up once more, falling back to itself when that
     * lookup is empty.
     */
    fun showServiceAlertError(error: DomainException) {
        if (error.isApiProblem(ApiProblem.APP_NOT_ACCESSIBLE)) {
            showServiceAlertError(
                title = getLabelManager().getLabel(R.string.appGeneralErrRussianServerNotAccessibleTitle),
                message = getLabelManager().getLabel(error.label)
            )
        } else {
            showServiceAlertError(message = getLabelManager().getLabel(error.label))
        }
    }

    fun showNoConnectivityAlert() {
        showServiceAlertError(
            title = getLabelManager().getLabel(R.string.appGeneralNoConnection),
            message = getLabelManager().getLabel(R.string.appGeneralCheckYourConnection)
        )
    }

    /**
     * Offline builds an indefinite bar and replaces the stored reference. Online does anything
     * only if an offline bar was ever created: it dismisses that bar and shows a green bar for a
     * long duration. If the coordinator is missing, both bars stay null and nothing shows.
     */
    private fun showMessage(isConnected: Boolean) {
        if (!isConnected) {
            val message = getLabelManager().getLabel(R.string.appNoConnection)
            offlineSnackBar = makeSnackBarOnTop(
                findViewById<ViewGroup>(R.id.coordinator),
                message,
                Snackbar.LENGTH_INDEFINITE
            )
            offlineSnackBar?.show()
        } else {
            offlineSnackBar?.let {
                it.dismiss()
                val color = ContextCompat.getColor(this, R.color.green_snack_bar)
                val message = getLabelManager().getLabel(R.string.appBackOnline)
                onlineSnackBar = makeSnackBarOnTop(
                    findViewById<ViewGroup>(R.id.coordinator),
                    message,
                    Snackbar.LENGTH_LONG,
                    color
                )
                onlineSnackBar?.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is static, so it is reassigned on each resume to reach the screen in the
        // foreground.
        ConnectivityReceiver.onNetworkConnectionChanged = ::onNetworkConnectionChanged
        val isConnected = isConnectedOrConnecting()
        lastConnectivityState = isConnected
        basePresenter.setIsAppOnline(isConnected)
        basePresenter.initAnalytics(resources.getBoolean(R.bool.isTablet))
        // Only the offline bar is shown here; a resume while online never shows the back-online
        // bar.
        if (!isConnected) {
            showMessage(false)
        }
    }

    private fun onNetworkConnectionChanged(isConnected: Boolean) {
        // A reconnect is only reported when the app was offline or the offline bar is visible
        if(isConnected) {
            // A reconnect while already online with no visible offline bar returns here, leaving
            // the state, presenter, bar and listener untouched.
            if(lastConnectivityState && offlineSnackBar?.isShown != true) return
        }
        // Only reached for a disconnect or a reconnect after being offline.
        lastConnectivityState = isConnected
        // Example: the last state is true and false arrives, so the state becomes false, the
        // presenter goes offline, the offline bar shows and the listener gets false. Then true
        // arrives and passes because the last state was false, so the back-online bar replaces it.
        basePresenter.setIsAppOnline(isConnected)
        showMessage(isConnected)
        onConnectionListener?.invoke(isConnected)
    }

    fun isConnectedOrConnecting(): Boolean = connectivityReceiver.isConnectedOrConnecting(this)

    override fun onPause() {
        super.onPause()
        // Hides the keyboard on every pause so it does not remain open once the screen is no
        // longer active.
        hideKeyboard()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    fun isAccessibilityEnabled(): Boolean = getAccessibilityEnabled()

    /**
     * Returns null when there is no coordinator. The bar is created with LENGTH_LONG, and the real
     * duration is applied just after.
     */
    private fun makeSnackBarOnTop(coordinatorLayout: ViewGroup?, messageToUser: CharSequence, duration: Int, color: Int? = null)
            : Snackbar? {
        if(coordinatorLayout == null) return null
        val snackBar = Snackbar.make(coordinatorLayout, messageToUser, Snackbar.LENGTH_LONG)

        val snackView = View.inflate(coordinatorLayout.context, R.layout.item_snackbar_offline, null)
        val txt = snackView.findViewById<TextView>(R.id.snackBarTextView)
        val snackBarContainer = snackView.findViewById<LinearLayout>(R.id.snackBarContainer)
        txt.text = messageToUser

        snackBar.apply {
            this.duration = duration
            // The color is applied to the inflated container only when one is given, so the
            // offline bar keeps the layout's own background.
            if(color != null) snackBarContainer.setBackgroundColor(color)
            val params = view.layoutParams
            params.height = coordinatorLayout.context.resources.getDimension(R.dimen.snack_bar_height).toInt()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.apply {
                // Assumes the snackbar's view is a Snackbar.SnackbarLayout. Its padding is zeroed
                // so the custom view fills the fixed height from snack_bar_height at full width.
                val snackBarLayout = this as Snackbar.SnackbarLayout
                snackBarLayout.setPadding(0,0,0,0)
                snackBarLayout.addView(snackView)
            }
        }
        return snackBar
    }
}
