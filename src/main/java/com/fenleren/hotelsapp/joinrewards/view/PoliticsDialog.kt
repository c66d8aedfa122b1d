/*
 * Shows one policy in a dialog with no title and no frame. newInstance puts a PolicyViewModel into
 * the arguments Bundle. Once the view is inflated, initViews reads it back through the policy
 * property and fills in the title and the HTML description. Links in the description open the
 * router's web view screen, and the close icon dismisses the dialog.
 */
package com.fenleren.hotelsapp.joinrewards.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.setHtmlTextWithUrlClickable
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom

import kotlinx.android.synthetic.main.fragment_dialog_policy.*

class PoliticsDialog : DialogFragment() {

	// Being lazy, the router is only resolved on the first link click, so getRouter runs after the
	// fragment is attached.
	private val router: Router by lazy { getRouter() }

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// Removes the window title bar. This is done here because window features must be
		// requested before any content is set.
		dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
		return dialog
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ScreenDialogStyle)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
			inflater.inflate(R.layout.fragment_dialog_policy, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews()
	}

	private fun initViews() {
		val policy = policy

		titleTextView.text = policy.title

		richDescriptionTextView.setHtmlTextWithUrlClickable(policy.richDescription) {
			router.navigateToCommonWebViewActivity(it)
		}

		dismissImageView.setOnClickListenerCustom { dismiss() }
	}

	companion object {
		const val TAG = "Policy"

		fun newInstance(policy: PolicyViewModel): PoliticsDialog {
			val dialog = PoliticsDialog()
			val bundle = Bundle()
			bundle.putParcelable(EXTRA_POLICY, policy)
			dialog.arguments = bundle
			return dialog
		}
	}

	// Throws IllegalArgumentException when the arguments hold no policy, for example when the
	// dialog was created without newInstance.
	val policy: PolicyViewModel
		get() = arguments?.getParcelable(EXTRA_POLICY)
				?: throw IllegalArgumentException("Missing policyviewmodel")
}
