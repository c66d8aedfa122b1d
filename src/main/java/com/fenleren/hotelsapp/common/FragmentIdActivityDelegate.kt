/*
 * Reads the fragment in the activity's container viewId again on each property access, so a
 * fragment replaced later is still seen.
 */
package com.fenleren.hotelsapp.common

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class FragmentIdActivityDelegate<T : Fragment>(
    private val activity: AppCompatActivity,
    private val viewId: Int
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return activity.supportFragmentManager.findFragmentById(viewId) as T
    }
}
