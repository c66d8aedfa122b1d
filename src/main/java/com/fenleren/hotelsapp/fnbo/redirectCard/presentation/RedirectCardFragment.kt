/*
 * Hosts the redirect-card Compose screen in a fragment. The card type comes from navigation
 * arguments, and the call origin comes from the hosting activity's intent. The view model is
 * resolved through Koin with the activity as its parameter.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.fenleren.hotelsapp.common.composables.theme.RadissonHotelTheme
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

class RedirectCardFragment : Fragment() {

    val originalOfCall by lazy {
        // This is evaluated once, on first access. A null intent, an absent extra or a value that
        // is not an OriginOfCall all fall back to REWARDS.
        requireActivity().intent?.getSerializableExtra("extra_origin_of_call")
                as? OriginOfCall ?: OriginOfCall.REWARDS
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The navArgs delegate parses lazily, so the arguments are read only when extraCardType is
        // accessed during composition. A missing card type throws at that point.
        val args: RedirectCardFragmentArgs by navArgs()
        return ComposeView(requireContext()).apply {
            setContent {
                RadissonHotelTheme {
                    // The hosting activity is passed as the parameter for the view model's Koin
                    // definition.
                    val viewModel = getViewModel<RedirectCardViewModel> { parametersOf(requireActivity()) }

                    RedirectCardScreen(
                        viewModel,
                        args.extraCardType,
                        originalOfCall
                    )
                }
            }
        }
    }
}
