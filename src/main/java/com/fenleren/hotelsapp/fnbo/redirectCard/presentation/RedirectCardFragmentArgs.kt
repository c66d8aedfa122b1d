/*
 * Holds the single required navigation argument, the card type string, and converts it to and from
 * a Bundle under the key extra_card_type.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class RedirectCardFragmentArgs(
    val extraCardType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("extra_card_type", this.extraCardType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedirectCardFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.classLoader = RedirectCardFragmentArgs::class.java.classLoader
            val __extraCardType : String?
            if (bundle.containsKey("extra_card_type")) {
                __extraCardType = bundle.getString("extra_card_type")
                if (__extraCardType == null) {
                    throw IllegalArgumentException("Argument \"extra_card_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_card_type\" is missing and does not have an android:defaultValue")
            }
            return RedirectCardFragmentArgs(__extraCardType)
        }
    }
}
