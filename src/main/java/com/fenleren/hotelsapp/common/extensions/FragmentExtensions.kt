/*
 * Extension helpers let fragments and other lifecycle owners find child fragments, read or set
 * their root view's visibility, attach a presenter binder as a lifecycle observer, and show alerts
 * through the host activity. The alert helpers return null when the fragment has no activity,
 * because every call goes through the nullable activity. The back-press helpers register a
 * callback on the activity's dispatcher with the fragment as owner, so the callback is removed
 * when the fragment is destroyed.
 */
package com.fenleren.hotelsapp.common.extensions

import android.view.View
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.presenter.PresenterViewBinder
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.exception.DomainException

import kotlinx.coroutines.CoroutineScope

inline fun <reified T : Fragment> Fragment.getFragmentById(@IdRes id: Int): T? {
    // A missing fragment yields null, but a fragment of another type throws ClassCastException.
    return childFragmentManager.findFragmentById(id) as T?
}

/**
 * Reports GONE while no view exists, such as before onCreateView or after onDestroyView.
 */
fun Fragment.getVisibility(): Int = view?.visibility ?: View.GONE

fun Fragment.setVisibility(value: Int) {
    view?.visibility = value
}

// The owner is the presenter's view: each screen binds itself to its own presenter.
@Suppress("UNCHECKED_CAST")
fun <V> Fragment.bindWithPresenter(presenter: ViewPresenter<V>) {
    // Binds to the view lifecycle, not the fragment's; calling this before onCreateView throws,
    // because viewLifecycleOwner needs a view.
    viewLifecycleOwner.lifecycle.addObserver(PresenterViewBinder(this as V, presenter))
}

@Suppress("UNCHECKED_CAST")
fun <V> LifecycleOwner.bindWithPresenter(presenter: ViewPresenter<V>) {
    lifecycle.addObserver(PresenterViewBinder(this as V, presenter))
}

@Suppress("UNCHECKED_CAST")
fun <V> AppCompatActivity.bindWithPresenter(presenter: ViewPresenter<V>) {
    lifecycle.addObserver(PresenterViewBinder(this as V, presenter))
}

val Fragment.labelManager: LabelManager? get() = context?.getLabelManager()

fun Fragment.launchWhenViewCreated(block: suspend CoroutineScope.() -> Unit) {
    if (view != null) {
        // The guard keeps viewLifecycleOwner from throwing; without a view the block is dropped
        // and never runs.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(block)
    }
}

fun Fragment.showServiceAlertError(error: DomainException?) = activity?.showServiceAlertError(error)

fun Fragment.showServiceAlertError(title: String? = null, message: String) =
    activity?.showServiceAlertError(title = title, message = message)

fun Fragment.showUnrecoverableAlertError(
    error: DomainException?,
    onButtonClicked: (CustomDialogView) -> Unit,
) = activity?.showUnrecoverableAlertError(error, onButtonClicked)

fun Fragment.showInfoAlert(
    title: String? = null,
    message: String,
    acceptButton: String? = null,
    cancelButton: String? = null,
    acceptButtonClicked: (CustomDialogView) -> Unit = {},
    cancelButtonClicked: (CustomDialogView) -> Unit = {},
) = activity?.showInfoAlert(
    title,
    message,
    null,
    acceptButton,
    cancelButton,
    acceptButtonClicked,
    cancelButtonClicked
)

/**
 * Missing labels give a null title and null buttons, and an empty message. Accept navigates up,
 * while cancel only dismisses the dialog.
 */
fun Fragment.showBackConfirmationDialog() = showInfoAlert(
    title = labelManager?.getLabel(R.string.appChCancelChangesAlertTitle),
    message = labelManager?.getLabel(R.string.appChCancelChangesAlertSubtitle) ?: "",
    acceptButton = labelManager?.getLabel(R.string.appGeneralAccept),
    cancelButton = labelManager?.getLabel(R.string.appGeneralCancel),
    acceptButtonClicked = {
        findNavController().navigateUp()
    },
    cancelButtonClicked = {
        it.dismiss()
    }
)

fun Fragment.setupCancelChangesConfirmationDialog(showDialog: () -> Boolean, ) {
    requireActivity().onBackPressedDispatcher.addCallback(
        owner = this
    ) {
        // showDialog is checked on each back press, so it reflects the screen's state at that
        // moment.
        if (showDialog()) {
            showBackConfirmationDialog()
        } else {
            findNavController().navigateUp()
        }
    }
}

/**
 * The callback consumes each back press while the fragment is at least started, so func must
 * navigate itself if needed.
 */
fun Fragment.onBackPressed(func: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(
        owner = this
    ) {
        func()
    }
}
