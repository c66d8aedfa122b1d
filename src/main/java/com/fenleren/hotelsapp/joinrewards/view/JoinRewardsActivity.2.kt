package com.fenleren.hotelsapp.joinrewards.view

import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout

/**
 * Runs the block only when formTrackerId is non-null, so untracked fields are skipped silently.
 */
private fun CustomTextInputLayout.track(block: (elementId: String) -> Unit) = formTrackerId?.let { block(it) }
