/*
 * Base fragment that shows a progress dialog for loading state and turns domain errors and lost
 * connectivity into error dialogs. Both error paths end in the title-and-message overload. That
 * overload resolves its text through the injected label manager. It shows a CustomDialogView only
 * while the host activity exists and is not finishing.
 */
package com.fenleren.hotelsapp.common

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.common.view.components.TransparentDialogProgressBar
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment, LoadingView {
    /**
     * Built on first access. If the fragment has no context at that moment, null is cached and
     * both loading calls do nothing.
     */
    private val progressBar: TransparentDialogProgressBar? by lazy {
        context?.let {
            TransparentDialogProgressBar(it)
        }
    }
    /**
     * The JVM name stops the generated getter from clashing with the explicit getLabelManager
     * function below.
     */
    @get:JvmName("labelManager")
    val labelManager: LabelManager by inject()

    fun getLabelManager(): LabelManager = labelManager

    override fun showLoadingDialog(cancelable: Boolean) {
        progressBar?.run {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            if (isShowing.not() && isAdded) {
                show()
            }
        }
    }

    override fun hideLoadingDialog() {
        progressBar?.dismiss()
    }

    constructor(): super()
    constructor(@LayoutRes resId: Int): super(resId)

    /**
     * handles normal/api problems for the given exception
     */
    open fun showServiceAlertError(error: DomainException) {
        // Only the not-accessible API problem gets its own title. Every other error falls back to
        // the generic title.
        if (error.isApiProblem(ApiProblem.APP_NOT_ACCESSIBLE)) {
            showServiceAlertError(labelManager.getLabel(R.string.appGeneralErrRussianServerNotAccessibleTitle), labelManager.getLabel(error.label))
        } else {
            showServiceAlertError(message = labelManager.getLabel(error.label))
        }
    }

    fun showNoConnectivityAlert() {
        showServiceAlertError(
            labelManager.getLabel(R.string.appGeneralNoConnection),
            labelManager.getLabel(R.string.appGeneralCheckYourConnection)
        )
    }

    fun showServiceAlertError(title: String? = null, message: String) {
        activity?.let {
            if(!it.isFinishing) {
                // The message is first tried as a label key. If that lookup comes back empty, the
                // message is shown as given.
                var body = labelManager.getLabel(message)
                if (body.isEmpty()) {
                    body = message
                }
                val dialogBody = DialogBody(
                    title = title ?: labelManager.getLabel(R.string.errBoGenericModalTitle),
                    body = body
                )

                context?.let {
                    CustomDialogView(
                        it,
                        dialogBody,
                        isError = true
                    ).show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    /**
     * Counts as offline both when the host is not a BaseActivity and when it reports no
     * connection.
     */
    fun isOfflineMode(): Boolean = ((activity as? BaseActivity)?.isConnectedOrConnecting() ?: false).not()

}
