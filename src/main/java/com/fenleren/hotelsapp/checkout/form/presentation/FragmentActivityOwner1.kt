package com.fenleren.hotelsapp.checkout.form.presentation

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

// Uses the fragment's hosting activity as the owner of shared view models.
class FragmentActivityOwner1(private val fragment: Fragment) : Function0<ViewModelOwner> {
	override fun invoke(): ViewModelOwner {
		 // requireActivity throws IllegalStateException when the fragment is not attached, so this
		 // must run only after attachment.
		 val activity = fragment.requireActivity()
		    return ViewModelOwner.from(activity, fragment.requireActivity())
	}
}
