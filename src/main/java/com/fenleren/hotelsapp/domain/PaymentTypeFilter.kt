/*
 * Defines two payment filters, each with a label and a code, and turns a stored code string back
 * into its filter.
 */
package com.fenleren.hotelsapp.domain

enum class PaymentTypeFilter(
    val label:String,
    val code:String
) {
    CASH(label = "srOnlyCash", code = "cash"),
    POINTS_CASH_AND_POINTS(label = "rdOnlyPointsAndCashPoints", code = "points");
    val isCashAndPoints: Boolean
        get() = this == POINTS_CASH_AND_POINTS

    val isCash: Boolean
        get() = this == CASH

    companion object {
        private val map = values().associateBy { it.code }

        val default: PaymentTypeFilter = CASH

        fun get(code: String?, defaultValue: PaymentTypeFilter = default) : PaymentTypeFilter {
            // A null or unknown code falls back to defaultValue, so get("points") gives
            // POINTS_CASH_AND_POINTS and get("other") gives CASH.
            return map[code] ?: defaultValue
        }
    }
}
