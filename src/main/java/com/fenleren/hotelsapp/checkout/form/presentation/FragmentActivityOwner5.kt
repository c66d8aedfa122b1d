package com.fenleren.hotelsapp.checkout.form.presentation

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

// Uses the fragment's hosting activity as the owner of shared view models.
class FragmentActivityOwner5(private val fragment: Fragment) : Function0<ViewModelOwner> {
	override fun invoke(): ViewModelOwner {
		 // Fails with IllegalStateException when no activity hosts the fragment, so resolve the
		 // owner lazily after attachment.
		 val activity = fragment.requireActivity()
		    return ViewModelOwner.from(activity, fragment.requireActivity())
	}
}
