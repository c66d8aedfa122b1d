/*
 * Lists the supported distance units, each pairing a value string with a label resource resolved
 * through LabelManager; KM is the default.
 */
package com.fenleren.hotelsapp.domain

import androidx.annotation.StringRes
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager

enum class DistanceUnits(val value: String, @StringRes val label: Int) {
    KM("km", R.string.weKms),
    MILES("miles", R.string.appHomeMiles);

    fun getLabel(labelManager: LabelManager) = labelManager.getLabel(label)

    companion object {
        val DEFAULT = KM
    }
}
