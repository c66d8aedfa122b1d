package com.fenleren.hotelsapp.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model that contains logic types, several groups of cancellation policy rules and free cancellation
 */
@Parcelize
data class CancellationPoliciesExtended(
    val freeCancellationUpTo: String?,
    val policies: List<String>,
    val types: List<PolicyType>
) : Parcelable
