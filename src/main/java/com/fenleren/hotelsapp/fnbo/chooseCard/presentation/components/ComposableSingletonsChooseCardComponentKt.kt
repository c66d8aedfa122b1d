/*
 * Holds one shared composable lambda that, used as a lazy list item, draws a Spacer with 64 dp
 * padding on every side to leave blank room in the list.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChooseCardComponentKt {
    @JvmField
    var `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-985532099, false) { _: LazyItemScope, composer: Composer, _: Int ->
        Spacer(Modifier.padding(64.dp), composer, 6)
    } as Function3<LazyItemScope, Composer, Int, Unit>
}
