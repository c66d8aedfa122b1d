/*
 * Holds one composable lambda that draws a PhoneNumberRow with fixed sample data: one group with
 * two numbers, only the first flagged true, and a click handler that does nothing.
 */
package com.fenleren.hotelsapp.more.callus.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenleren.hotelsapp.domain.PhoneNumber
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry

internal object ComposableSingletonsPhoneNumberComponent {

    /**
     * Because this is a val in an object, one instance is created and shared by every caller.
     */
    internal val `lambda-1` = composableLambdaInstance(-985531891, false, @Composable {
        PhoneNumberRow(
            PhoneNumbersByCountry(
                "Redisson Rewards America",
                listOf(
                    PhoneNumber("123 231 728 ", "United States number", true),
                    PhoneNumber("124-734-143", "Canada number", false)
                )
            ),
            {}
        )
    })
}
