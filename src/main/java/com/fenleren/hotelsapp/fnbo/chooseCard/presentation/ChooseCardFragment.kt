/*
 * Hosts the choose-card screen in a fragment by returning a ComposeView whose content applies the
 * app theme, gets a ChooseCardViewModel from Koin and hands it to ChooseCardScreen.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.composables.theme.RadissonHotelTheme
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

class ChooseCardFragment : Fragment() {

    @ExperimentalFoundationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RadissonHotelTheme {
                    val viewModel: ChooseCardViewModel =
                        getViewModel {
                            // The hosting activity is passed to the ViewModel's Koin definition as
                            // its parameter, and requireActivity throws if the fragment is not
                            // attached.
                            parametersOf(requireActivity())
                        }
                    ChooseCardScreen(viewModel = viewModel)
                }
            }
        }
    }
}
