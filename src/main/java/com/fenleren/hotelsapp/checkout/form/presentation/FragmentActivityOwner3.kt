package com.fenleren.hotelsapp.checkout.form.presentation

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

// Uses the fragment's hosting activity as the owner of shared view models.
class FragmentActivityOwner3(private val fragment: Fragment) : Function0<ViewModelOwner> {
	override fun invoke(): ViewModelOwner {
		 // Throws IllegalStateException if the fragment is detached; call only while it is
		 // attached to an activity.
		 val activity = fragment.requireActivity()
		    return ViewModelOwner.from(activity, fragment.requireActivity())
	}
}
