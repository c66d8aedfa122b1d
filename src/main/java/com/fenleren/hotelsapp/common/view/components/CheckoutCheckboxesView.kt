/*
 * Shows four checkout checkboxes from an inflated layout and exposes their checked state,
 * visibility, link labels and click handlers. The host fills the enroll and newsletter texts with
 * setEnroll and setNewsLetter, wires link taps with setListeners, then checks the form with
 * validateAll or validate.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import kotlinx.android.synthetic.main.checkout_checkboxes_view.view.*

class CheckoutCheckboxesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Lazy so the synthetic child lookups happen after init has inflated the layout; this order is
    // also the order in which validate reports failures.
    private val checkboxes by lazy { listOf(rateDetails, personalData, enroll, newsLetter) }

    // Rate details
    val rateDetailsChecked: Boolean
        get() = rateDetails.checked

    // Personal data
    val personalDataChecked: Boolean
        get() = personalData.checked

    // Enroll
    val enrollChecked: Boolean
        get() = enroll.checked
    // Hidden boxes use GONE so they take no space, but they stay in checkboxes and are still
    // validated.
    var enrollVisible: Boolean
        get() = enroll.visibility == VISIBLE
        set(value) { enroll.visibility = if(value) VISIBLE else GONE }

    // News Letter
    val newsLetterChecked: Boolean
        get() = newsLetter.checked
    var newsLetterVisible: Boolean
        get() = newsLetter.visibility == VISIBLE
        set(value) { newsLetter.visibility = if(value) VISIBLE else GONE }

    init {
        LayoutInflater.from(context).inflate(R.layout.checkout_checkboxes_view, this)

        // Only rate details and personal data are marked mandatory, each with the field name that
        // validate returns when it fails.
        rateDetails.setMandatory(true)
        rateDetails.tealiumErrorField = "rate_detail"

        personalData.setMandatory(true)
        personalData.tealiumErrorField = "personal_data"
    }

    fun setNewsLetter(code: String, listener: (String, String) -> Unit) {

        val labelManager = context.getLabelManager()
        // The {brand} placeholder in each resource is replaced by code; the two link texts are
        // then resolved through the label manager, while the body text is passed to setLinksLabels
        // as it is.
        val labelNewsLetter = labelManager.getLabel(context.getString(R.string.chCommercialMessagesTextLink).replace("{brand}", code))
        val labelReadPrivacyPolicy = labelManager.getLabel(context.getString(R.string.chCommercialMessagesLink).replace("{brand}", code))

        newsLetter.setLinksLabels(context.getString(R.string.chCommercialMessagesText).replace("{brand}", code), labelNewsLetter)
        // Tapping the newsletter link passes the privacy-policy label first and the newsletter
        // label second.
        newsLetter.setLinkListener(labelNewsLetter) { listener(labelReadPrivacyPolicy, labelNewsLetter) }
    }

    fun setEnroll(isMemberRate: Boolean, showAlert: () -> Unit) {
        enroll.checked = isMemberRate
        enroll.setLinksLabels(
                if(isMemberRate) R.string.chAutomaticallyEnrollMe else R.string.chAutomaticallyEnrollMeNonMemberRate,
                context.getLabelManager().getLabel(R.string.chIHaveReadAndAgreedToTheTermsAndConditions)
        )
        // For a member rate the box cannot be unchecked: a tap to false gives false || true, so it
        // stays checked, and showAlert runs on every tap.
        enroll.setListener {
            enroll.checked = it || isMemberRate
            if(isMemberRate) showAlert()
        }
    }

    fun setListeners(
            rate: (() -> Unit),
            termsOfSale: (() -> Unit),
            privacyPolicy: (() -> Unit),
            enrollAgreement: (() -> Unit)
    ) {
        rateDetails.setLinkListener(context.getLabelManager().getLabel(R.string.chRateDetails), rate)
        rateDetails.setLinkListener(context.getLabelManager().getLabel(R.string.chTermsOfSale), termsOfSale)
        personalData.setLinkListener(context.getLabelManager().getLabel(R.string.appChPrivacyPolicy), privacyPolicy)
        enroll.setLinkListener(context.getLabelManager().getLabel(R.string.chIHaveReadAndAgreedToTheTermsAndConditions), enrollAgreement)
    }

    fun validateAll(): Boolean {
        var error = true
        // validate runs before error is tested, so every box is checked even after a failure; the
        // result is true only if none fails.
        checkboxes.forEach { if(!it.validate() && error) error = false }
        return error
    }

    // Validates every checkbox and returns the error field of the first failing one
    fun validate(): String? {
        // Gives null when every box passes.
        return checkboxes.filter { !it.validate() }.map { it.tealiumErrorField }.firstOrNull()
    }

    fun clear() {
        checkboxes.forEach { it.checked = false }
    }
}
