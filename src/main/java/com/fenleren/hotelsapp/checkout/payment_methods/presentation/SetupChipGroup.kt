/*
 * Fills the fragment's payment-method ChipGroup with one chip per option, links chip ids back to
 * options, forwards selections to the presenter and checks a restored or first chip.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import android.view.View
import com.google.android.material.chip.ChipGroup
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.awaitPost
import com.fenleren.hotelsapp.domain.GuaranteeType

private val View.paymentMethodsGroup: ChipGroup
    get() = findViewById(R.id.paymentMethodsGroup)

internal suspend fun PaymentMethodsFragment.setupChipGroup(
    options: List<GuaranteeType>,
    fnboCardViewModel: FNBOCardViewModel
) {
    // With no options, the existing chips stay as they are.
    if (options.isEmpty()) return

    view!!.paymentMethodsGroup.removeAllViews()
    view!!.paymentMethodsGroup.apply { awaitPost() }

    val chips = options.map {
        view!!.paymentMethodsGroup.buildChipView(
            it,
            fnboCardViewModel.hasFNBOCard,
            fnboCardViewModel.isFNBOEnabled
        )
    }

    // Unknown ids fall back to the first option: with chip ids [7, 9], id 5 gives -1, which is
    // coerced to 0.
    getGuaranteeTypeById = { id ->
        val index = chips.indexOfFirst { id == it.id }.coerceAtLeast(0)
        options[index]
    }

    chips.forEach { view!!.paymentMethodsGroup.addView(it) }
    view!!.paymentMethodsGroup.awaitPost()
    view!!.paymentMethodsGroup.apply {
        // This listener is attached before the restored chip is checked, so that check also goes
        // through it.
        setOnCheckedChangeListener { _, optionId ->
            presenter.paymentOptionSelected(getGuaranteeTypeById(optionId), fnboCardViewModel)
        }
        // Restore the previously selected option, falling back to the first one
        val index =
            chips.indexOfFirst { it.id == savedState?.first?.code?.ordinal }.coerceAtLeast(0)
        chips[index].isChecked = true
    }
}
