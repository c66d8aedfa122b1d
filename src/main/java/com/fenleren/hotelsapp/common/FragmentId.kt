/*
 * Builds property delegates that look up a fragment by its container view id, either in a
 * fragment's child manager or in an activity's support manager.
 */
@file:JvmName("FragmentIdDelegateKt")

package com.fenleren.hotelsapp.common

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

inline fun <reified T : Fragment> Fragment.fragmentId(viewId: Int) = FragmentIdDelegate<T>(this, viewId)

fun Fragment.fragmentIdUntyped(viewId: Int) = FragmentIdDelegate<Fragment>(this, viewId)

inline fun <reified T : Fragment> AppCompatActivity.fragmentId(viewId: Int) = FragmentIdActivityDelegate<T>(this, viewId)

fun AppCompatActivity.fragmentIdUntyped(viewId: Int) = FragmentIdActivityDelegate<Fragment>(this, viewId)
