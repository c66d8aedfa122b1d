/*
 * Requires implementers to expose a LifecycleOwner through a read-only property.
 */
package com.fenleren.hotelsapp.common

import androidx.lifecycle.LifecycleOwner

interface LifecycleView {
	val lifecycleOwner: LifecycleOwner
}
