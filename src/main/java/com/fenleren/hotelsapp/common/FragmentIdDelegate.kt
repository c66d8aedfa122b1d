/*
 * On each read, returns the child fragment currently in viewId. Reading it before
 * containingFragment is attached fails in childFragmentManager.
 */
package com.fenleren.hotelsapp.common

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class FragmentIdDelegate<T : Fragment>(
    private val containingFragment: Fragment,
    private val viewId: Int
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return containingFragment.childFragmentManager.findFragmentById(viewId) as T
    }
}
