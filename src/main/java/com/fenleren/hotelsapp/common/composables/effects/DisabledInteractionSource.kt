/*
 * Silences interactions: emit and tryEmit drop what they are given, and the interactions flow
 * completes empty, so collectors never see presses or hovers.
 */
package com.fenleren.hotelsapp.common.composables.effects

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

// Interaction source that never publishes any interactions.
class DisabledInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) = Unit

    /**
     * Returning true tells callers the emit succeeded even though nothing is delivered.
     */
    override fun tryEmit(interaction: Interaction) = true
}
