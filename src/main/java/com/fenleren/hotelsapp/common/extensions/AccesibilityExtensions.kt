/*
 * Adds accessibility helpers to Views: screen-reader focusability that works on every API level,
 * and click listeners that keep a toggled state and announce a role description plus a
 * click-action label. The accordion variants take the role and the expand/collapse labels from
 * context.labelManager. Every helper installs a fresh AccessibilityDelegate, which replaces any
 * delegate set earlier through ViewCompat, so the last call on a view wins.
 */
package com.fenleren.hotelsapp.common.extensions

import android.os.Build
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenleren.hotelsapp.R

fun View.setScreenReaderFocusableCompat(focusable: Boolean) {
    // API 28 added isScreenReaderFocusable on View; older versions get the same flag written into
    // the node info by a delegate.
    if (Build.VERSION.SDK_INT >= 28) {
        isScreenReaderFocusable = focusable
    } else {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    info.isScreenReaderFocusable = focusable
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            }
        )
    }
}

fun View.setAccessibilityOnClickListener(
    role: String,
    initSelected: Boolean,
    getStateLabel: (selected: Boolean) -> String,
    onClickListener: (view: View) -> Unit
) {
    // The label reflects the initial state before any click happens.
    setAccessibilityRoleAndState(role, getStateLabel.invoke(initSelected))
    setOnClickListener(object : View.OnClickListener {
        // The flag lives in the listener object and is never read back from the view. It stays
        // correct only while every change goes through this listener. For example, with
        // initSelected false, the first click relabels with getStateLabel(true) and the second
        // with getStateLabel(false).
        var selected = initSelected
        override fun onClick(v: View) {
            // The caller's handler runs first, and the flag flips only after it.
            onClickListener.invoke(v)
            selected = !selected
            setAccessibilityRoleAndState(role, getStateLabel.invoke(selected))
        }
    })
}

/**
 * Accessibility properties for Accordion.
 * Sets label and role based on selected/not selected state.
 * This variant requires the isExpanded lambda to be passed.
 */
fun View.setAccordionAccessibilityOnClickListener(
    isExpanded: () -> Boolean,
    onClick: (View) -> Unit
) {
    // The state label ignores the toggled flag and re-reads isExpanded on each click. After
    // onClick changes the caller's state, the label therefore follows that real state.
    setAccessibilityOnClickListener(
        context.labelManager.getLabel(R.string.appChActionAccordion),
        isExpanded.invoke(),
        { getAccordionLabel(isExpanded.invoke()) },
        { onClick(it) }
    )
}

/**
 * Accessibility properties for Accordion.
 * Sets label and role based on selected/not selected state.
 * This variant uses the initial default isActive as true.
 * Pass the isExpanded lambda from the caller for the default state as false.
 */
fun View.setAccordionAccessibilityOnClickListener(
    isActive: Boolean = true,
    onClick: (View) -> Unit
) {
    // Here the label follows the listener's own toggled flag, starting from isActive.
    setAccessibilityOnClickListener(
        context.labelManager.getLabel(R.string.appChActionAccordion),
        isActive,
        { selected -> getAccordionLabel(selected) },
        { onClick(it) }
    )
}

fun View.setAccessibilityAccordionState(isActive: Boolean) {
    // Updates the announced role and label without attaching a click listener.
    setAccessibilityRoleAndState(context.labelManager.getLabel(R.string.appChActionAccordion), getAccordionLabel(isActive))
}

/**
 * When expanded (true), the action is labelled collapse; otherwise it is labelled expand. The
 * label describes what a click will do.
 */
private fun View.getAccordionLabel(it: Boolean) = context.labelManager.getLabel(
    when (it) {
        true -> R.string.appChActionCollapse
        else -> R.string.appChActionExpand
    }
)

private fun View.setAccessibilityRoleAndState(role: String, stateLabel: String?) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // The defaults are filled in first, so the added action and the role description are
            // not overwritten. A null stateLabel adds no click action but still sets the role.
            super.onInitializeAccessibilityNodeInfo(host, info)
            stateLabel?.let {
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        it
                    )
                )
            }
            info.roleDescription = role
        }
    })
}
