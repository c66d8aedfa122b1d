/*
 * Enumerates policy kinds, each flagged for whether it shows text and an icon. Each kind maps to
 * an optional display label built through LabelManager and to an Android view id resource.
 */
package com.fenleren.hotelsapp.data.entity

import com.google.gson.annotations.SerializedName
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.parseAndFormatIsoDateTime

enum class PolicyType(val hasText: Boolean, val hasIcon: Boolean) {
    @SerializedName("NO_REFUNDABLE")
    NO_REFUNDABLE(true, false),

    @SerializedName("FREE_CANCELLATION_BEFORE")
    FREE_CANCELLATION_BEFORE(true, true),

    @SerializedName("PAY_AT_PROPERTY")
    PAY_AT_PROPERTY(false, false),

    BREAKFAST_INCLUDED(true, true);

    /**
     * Returns null for PAY_AT_PROPERTY. The date argument is used only by
     * FREE_CANCELLATION_BEFORE, where it goes through parseAndFormatIsoDateTime before being
     * inserted into the label.
     */
    fun getLabel(freeCancellationUpToDate: String?, labelManager: LabelManager): CharSequence? {
        return when (this) {
            FREE_CANCELLATION_BEFORE -> makeGreen(labelManager.getLabel(
                    R.string.rdFreeCancellationBefore,
                    parseAndFormatIsoDateTime(freeCancellationUpToDate)))
            // This label is prefixed with a bullet character and, unlike the other two labels, is
            // not passed through makeGreen.
            NO_REFUNDABLE -> "\u2022 ${labelManager.getLabel(R.string.rdNonRefundable)}"
            BREAKFAST_INCLUDED -> makeGreen(labelManager.getLabel(R.string.rdBreakfastIncluded))
            else -> null
        }
    }

    /**
     * The when has no else branch, so every constant must be listed; adding a constant without a
     * branch here fails to compile.
     */
    val id
        get() = when (this) {
            FREE_CANCELLATION_BEFORE -> R.id.free_cancellation_before
            NO_REFUNDABLE -> R.id.no_refundable
            BREAKFAST_INCLUDED -> R.id.breakfast_included
            PAY_AT_PROPERTY -> R.id.pay_at_property
        }
}
