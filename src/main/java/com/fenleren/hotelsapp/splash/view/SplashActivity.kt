/*
 * Runs the splash screen as the view side of a presenter pair. On creation it sets the layout and
 * passes the presenter the deep-link parameters and a message-center flag taken from the launch
 * intent. The presenter then calls back into the view methods here to play the gif, preload a
 * background image, or show the mandatory or recommended update dialog. Each dialog button hands
 * control back to the presenter: to go to the store, to close, or to continue into the app.
 */
package com.fenleren.hotelsapp.splash.view

import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadGif
import com.fenleren.hotelsapp.common.extensions.versionName
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.deeplinks.domain.DeepLink
import com.fenleren.hotelsapp.deeplinks.domain.buildDeepLinkParams
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.splash.presenter.SplashPresenter
import com.fenleren.hotelsapp.splash.presenter.SplashView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pl.droidsonroids.gif.GifImageView

class SplashActivity : BaseActivity(), SplashView {

    /**********************************************************************************************
     *             Presenter
     *********************************************************************************************/
    val presenter by viewModel<SplashPresenter> {
        // Positional parameters for the presenter's Koin definition. The activity fills both of
        // the first two slots, so this order must match what that definition expects.
        parametersOf(this, this, versionName)
    }

    /**********************************************************************************************
     *             Inherited Funcions
     *********************************************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The layout is set first because showGif later looks up gifImageView by id, which fails
        // before setContentView. The message-center flag is true only when the launching intent's
        // action equals MESSAGE_CENTER_ACTION, and false for a null or different action.
        presenter.viewReady(buildDeepLinkParams(), shouldOpenMessageCenter)
    }

    /**********************************************************************************************
     *             SplashView Implementation
     *********************************************************************************************/
    override suspend fun showGif() {
        val gifImageView = findViewById<GifImageView>(R.id.gifImageView)
        gifImageView.loadGif()
    }

    /**
     * Neither button leads into the app: the first opens the store and the second calls
     * presenter.close.
     */
    override fun showMandatoryUpdate() {
        val dialogData = DialogBody(
            labelManager.getLabel(R.string.appHomeCtrlVerUpgradeToBetterExperience),
            labelManager.getLabel(R.string.appHomeCtrlVerToContinueUseAppDowappHomeCtrlVerUpdatenloadLastVersion),
            labelManager.getLabel(R.string.appHomeCtrlVerUpdate),
            labelManager.getLabel(R.string.appHomeCtrlVerClose),
            R.drawable.ic_check
        )
        CustomDialogView(this, dialogData, { presenter.navigateToStore() }, { presenter.close() }, false, false).show()
    }

    /**
     * Runs the request through the shared Coil image loader and ignores the result. This suspends
     * until the fetch finishes, so Coil can later serve the same url from its cache.
     */
    override suspend fun preloadHomeBackground(url: String) {
        Coil.imageLoader(this).execute(ImageRequest.Builder(this).data(url).build())
    }

    /**
     * The second button's lambda captures the deep link and flag and passes them unchanged to
     * navigateToApp, so the launch target survives the dialog.
     */
    override fun showRecommendedUpdate(deepLink: DeepLink?, shouldOpenMessageCenter: Boolean) {
        val dialogData = DialogBody(
            labelManager.getLabel(R.string.appHomeCtrlVerUpgradeToBetterExperience),
            labelManager.getLabel(R.string.appHomeCtrlVerToGiveBetterExperienceDownloadNextVersionOfTheApp),
            labelManager.getLabel(R.string.appHomeCtrlVerUpdate),
            labelManager.getLabel(R.string.appHomeCtrlVerContinue),
            R.drawable.ic_check
        )
        CustomDialogView(
            this,
            dialogData,
            { presenter.navigateToStore() },
            { presenter.navigateToApp(deepLink, shouldOpenMessageCenter) },
            false,
            false).show()
    }

    /**********************************************************************************************
     *             Private Functions
     *********************************************************************************************/
    private val shouldOpenMessageCenter: Boolean get() = intent.action == MESSAGE_CENTER_ACTION

}
