/*
 * Builds the navigation action from the choose-card fragment to the redirect-card fragment and
 * puts the chosen card type into its argument bundle; callers can get it only through the
 * companion factory.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenleren.hotelsapp.R

class ChooseCardFragmentDirections private constructor() {
  private data class ActionChooseCardFragmentToRedirectCardFragment(
    val extraCardType: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_chooseCardFragment_to_redirectCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read, so callers never share or change a stored one.
        result.putString("extra_card_type", this.extraCardType)
        return result
      }
  }

  companion object {
    fun actionChooseCardFragmentToRedirectCardFragment(extraCardType: String): NavDirections =
        ActionChooseCardFragmentToRedirectCardFragment(extraCardType)
  }
}
