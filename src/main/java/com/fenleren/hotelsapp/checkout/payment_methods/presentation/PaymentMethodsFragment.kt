/*
 * Collects and validates the checkout payment choice: a chip per guarantee type, a list of card
 * types, and card number and expiration fields that are masked and formatted as the user types.
 * Each model emitted by the shared checkout state rebuilds the chips and the card type adapter.
 * Which chip is checked, mapped through getGuaranteeTypeById, decides whether the card fields
 * count as a credit card and what the paymentMethod getter returns. The FNBO paths can fill in the
 * stored card, lock the fields and select VisaFNBO. The presenter drives the view through
 * PaymentMethodsView, and savedState carries the selection across a pause.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.common.SCAN_CARD_RC
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import com.fenleren.hotelsapp.checkout.components.CheckoutInfoBanner
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.checkout.payment_methods.domain.EmptyFieldException
import com.fenleren.hotelsapp.checkout.payment_methods.domain.InvalidDateException
import com.fenleren.hotelsapp.checkout.payment_methods.domain.InvalidFormatException
import com.fenleren.hotelsapp.checkout.payment_methods.domain.Mask
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethod
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethodsCardType
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.composables.theme.setThemedContent
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.colorStateListOf
import com.fenleren.hotelsapp.common.extensions.getCompatColor
import com.fenleren.hotelsapp.common.extensions.getCornerRadius
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.ExpirationDate
import com.fenleren.hotelsapp.domain.FNBOCardInfo
import com.fenleren.hotelsapp.domain.GuaranteeType
import com.fenleren.hotelsapp.domain.GuaranteeTypeCode
import io.card.payment.CreditCard
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class PaymentMethodsFragment :
    Fragment(R.layout.fragment_payment_methods),
    PaymentMethodsView {

    /**
     * Koin creates the presenter scoped to this fragment; onViewCreated then binds it with
     * bindWithPresenter.
     */
    internal val presenter: PaymentMethodsPresenter by viewModel { parametersOf(this, this) }
    private val stateViewModel: CheckoutStateViewModel by sharedViewModel { parametersOf(this) }
    private val labelManager: LabelManager by inject()

    /**
     * Maps a checked chip id, which buildDefaultChip sets to the guarantee type code's ordinal,
     * back to its GuaranteeType. Until it is assigned, isCreditCard returns false and onPause and
     * the card number focus listener do nothing.
     */
    internal lateinit var getGuaranteeTypeById: (Int) -> GuaranteeType

    // Selection kept when the fragment is paused; the card type is restored in render.
    internal var savedState: Pair<GuaranteeType, PaymentMethodsCardType?>? = null

    /**
     * Looks the adapter up in the recycler on every read, so it is null when there is no view, no
     * adapter yet, or an adapter of another type. Every selection read or write here goes through
     * it.
     */
    private val adapter: PaymentMethodsCardTypeAdapter?
        get() = view?.findViewById<RecyclerView>(R.id.paymentMethodsCardTypesRecycler)?.adapter?.let {
            it as? PaymentMethodsCardTypeAdapter
        }

    /**
     * Runs when the FNBO chip is tapped and hasFNBOCard is null. It does nothing until a caller
     * assigns it.
     */
    var onInstantCreditClicked: () -> Unit = {}

    /**
     * Runs when the FNBO chip is tapped and hasFNBOCard is false.
     */
    var runFNBOFlow: () -> Unit = {}

    private fun isCreditCard(): Boolean =
        // False until the payment options have been set up.
        ::getGuaranteeTypeById.isInitialized && getCurrentGuaranteeType().isCreditCard()

    /**
     * The chip group's checked id goes straight to getGuaranteeTypeById, so this needs a view and
     * the mapping function to be set.
     */
    private fun getCurrentGuaranteeType(): GuaranteeType {
        return getGuaranteeTypeById(
            requireView().findViewById<ChipGroup>(R.id.paymentMethodsGroup).checkedChipId
        )
    }

    /**
     * Builds a new PaymentMethod on each read from the live view state. An FNBO type is sent as
     * creditCard. The card type, number and expiration are null unless the checked type is a
     * credit card, and the number and date have their spaces removed.
     */
    private val paymentMethod: PaymentMethod
        get() {
            val creditCard = getCurrentGuaranteeType()
            val adapter = if (isCreditCard()) adapter else null
            return PaymentMethod(
                filterFnboCardType(creditCard),
                adapter?.selected,
                requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).getTextIfCreditCard(),
                requireView().findViewById<EditText>(R.id.paymentMethodsCardExpiration).getTextIfCreditCard()
            )
        }

    /**
     * Throws InvalidFieldException holding the first bad view: a missing card type, then the card
     * number, then the expiration. Both error labels are updated before anything can throw, so the
     * user sees every error at once. When the number field is disabled, as it is after an FNBO
     * card fills it, no checks run.
     */
    @Throws(InvalidFieldException::class)
    fun getPaymentMethodValidated(): PaymentMethod {
        val payment = paymentMethod
        // Only check for errors and show them if the card fields are enabled.
        if (requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).isEnabled) {
            setCardNumberError(payment)
            setExpirationDateError()
            validateCardNumber(payment)
            validateExpirationDate(payment)
        }
        return payment
    }

    /**
     * Keeps the checked guarantee type and the selected card type, so render can restore the card
     * type after the adapter is rebuilt.
     */
    override fun onPause() {
        super.onPause()
        if (::getGuaranteeTypeById.isInitialized) {
            savedState = Pair(getCurrentGuaranteeType(), adapter?.selected)
        }
    }

    /**
     * Order of setup: bind the presenter, then render each payment model, then collect the banner
     * state while started, then attach the field listeners. The listeners act only on text and
     * focus changes that come later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWithPresenter(presenter)
        stateViewModel.paymentMethods.observe(viewLifecycleOwner) {
            render(it)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateViewModel.bannerState.collect(BannerStateCollector(this@PaymentMethodsFragment))
        }

        // Leaving the number field shows or hides its error. This waits until the guarantee types
        // are mapped, because paymentMethod needs getGuaranteeTypeById.
        requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::getGuaranteeTypeById.isInitialized) {
                setCardNumberError(paymentMethod)
            }
        }
        requireView().findViewById<EditText>(R.id.paymentMethodsCardExpiration).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setExpirationDateError()
            }
        }
        // Applies the selected card type's mask after each edit. With no card type, or a type
        // without a mask, the text stays as typed.
        requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                adapter?.selected?.mask?.let {
                    setFormattedNumber(requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber), it, s)
                }
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        requireView().findViewById<EditText>(R.id.paymentMethodsCardExpiration).addAfterTextChangedListener { s, b ->
                setFormattedDate(requireView().findViewById<EditText>(R.id.paymentMethodsCardExpiration), s, b)
            }
        // After the transformation method changes, the cursor is moved to the end of the number.
        requireView().findViewById<View>(R.id.paymentMethodsEyeIcon).setOnClickListenerCustom {
            toggleCardNumberVisibility()
            requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).let {
                it.setSelection(it.length())
            }
        }
    }

    /**
     * The banner is visible only when FNBO is enabled and hasFNBOCard is null or false. Its
     * content is set even when it is hidden.
     */
    internal fun renderInstantCreditBanner(isFNBOEnabled: Boolean, hasFNBOCard: Boolean?) {
        requireView().findViewById<View>(R.id.checkoutInstantCreditBanner).visibility =
            if (hasFNBOCard != true && isFNBOEnabled) View.VISIBLE else View.GONE
        requireView().findViewById<ComposeView>(R.id.checkoutInstantCreditBanner).setThemedContent {
            CheckoutInfoBanner(
                labelManager.getLabel(R.string.rwInstantCreditBannerTitle),
                labelManager.getLabel(R.string.rwInstantCreditBannerSubtitle)
            )
        }
    }

    @Throws(InvalidFieldException::class)
    private fun validateCardNumber(paymentMethod: PaymentMethod) {
        // A credit card type with no card type selected fails on the card type list before the
        // number is looked at.
        if (paymentMethod.guaranteeType.isCreditCard() && adapter?.selected == null) {
            throw InvalidFieldException(requireView().findViewById<View>(R.id.paymentMethodsCardTypesRecycler))
        }
        if (!paymentMethod.isCardValid() &&
            requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).isEnabled
        ) {
            throw InvalidFieldException(requireView().findViewById<View>(R.id.paymentMethodsCardNumber))
        }
    }

    @Throws(InvalidFieldException::class)
    private fun validateExpirationDate(paymentMethod: PaymentMethod) {
        if (!paymentMethod.isExperiationDateValid()) {
            throw InvalidFieldException(requireView().findViewById<View>(R.id.paymentMethodsCardExpiration))
        }
    }

    /**
     * The number error shows only when the field is enabled, a card type is chosen and the type is
     * a credit card. A missing card type is shown through paymentMethodsCardTypeError instead.
     */
    private fun setCardNumberError(paymentMethod: PaymentMethod) {
        if (requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).isEnabled) {
            requireView().findViewById<View>(R.id.paymentMethodsCardNumberError).visibility = if (
                !paymentMethod.isCardValid() && adapter?.selected != null && isCreditCard()
            ) View.VISIBLE else View.GONE
        } else {
            requireView().findViewById<View>(R.id.paymentMethodsCardNumberError).visibility =
                View.GONE
        }
    }

    /**
     * Runs the same expiration check that PaymentMethod uses on the stripped text and shows the
     * mapped message. The label stays hidden while the checked type is not a credit card, even
     * when the check fails.
     */
    private fun setExpirationDateError() {
        runCatching {
            PaymentMethod.validateExpirationDate(requireView().findViewById<EditText>(R.id.paymentMethodsCardExpiration).getTextIfCreditCard())
        }.onFailure {
            requireView().findViewById<CustomTextView>(R.id.paymentMethodsCardExpirationError).text = mapExpirationDateErrors(it)
            requireView().findViewById<View>(R.id.paymentMethodsCardExpirationError).visibility = if (isCreditCard()) View.VISIBLE else View.GONE
        }.onSuccess {
            requireView().findViewById<View>(R.id.paymentMethodsCardExpirationError).visibility = View.GONE
        }
    }

    /**
     * setText fires the text watchers, so the stored number gets the selected mask and the date
     * gets its slash. Both error labels are then hidden, since the filled values replace whatever
     * the user typed.
     */
    private fun fillCardInfo(cardInfo: FNBOCardInfo) {
        requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).setText(cardInfo.cardNumber)
        requireView().findViewById<EditText>(R.id.paymentMethodsCardExpiration)
            .setText(cardInfo.expirationDate.toFormattedString())
        requireView().findViewById<View>(R.id.paymentMethodsCardNumberError).visibility = View.GONE
        requireView().findViewById<View>(R.id.paymentMethodsCardExpirationError).visibility =
            View.GONE
    }

    /**
     * Pads the month to two digits and writes the year minus 2000 in two digits, so month 3
     * becomes "03" before the slash.
     */
    private fun ExpirationDate.toFormattedString() =
        String.format("%02d/%02d", month, year - 2000)

    /**
     * The icon's content description holds the state. If it reads "show", the number becomes plain
     * text and the description switches to "hide". Any other value masks the number and switches
     * the description back to "show".
     */
    private fun toggleCardNumberVisibility() {
        if (requireView().findViewById<ImageView>(R.id.paymentMethodsEyeIcon).contentDescription == getString(R.string.appChShowCreditCardNumber)) {
            requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            requireView().findViewById<ImageView>(R.id.paymentMethodsEyeIcon).setImageResource(
                R.drawable.ic_eye_black
            )
            requireView().findViewById<ImageView>(R.id.paymentMethodsEyeIcon).contentDescription =
                getString(R.string.appChHideCreditCardNumber)
        } else {
            requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).transformationMethod =
                PasswordTransformationMethod.getInstance()
            requireView().findViewById<ImageView>(R.id.paymentMethodsEyeIcon).setImageResource(
                R.drawable.ic_eye_off_black
            )
            requireView().findViewById<ImageView>(R.id.paymentMethodsEyeIcon).contentDescription =
                getString(R.string.appChShowCreditCardNumber)
        }
    }

    /**
     * The enabled flag also decides whether getPaymentMethodValidated and setCardNumberError check
     * the card at all.
     */
    private fun setEnabledPaymentMethodsFields(isEnabled: Boolean) {
        requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).isEnabled = isEnabled
        requireView().findViewById<EditText>(R.id.paymentMethodsCardExpiration).isEnabled = isEnabled
    }

    /**
     * Exceptions not listed here give null, so the error label gets null text.
     */
    private fun mapExpirationDateErrors(error: Throwable): String? {
        val stringId = when (error) {
            is EmptyFieldException -> R.string.coThisFieldIsMandatory
            is InvalidFormatException -> R.string.appChMonthNotValid
            is InvalidDateException -> R.string.appChDateNotValid
            else -> null
        }
        return stringId?.let { labelManager.getLabel(it).uppercase(Locale.getDefault()) }
    }

    /**
     * Returns null when the checked type is not a credit card. Otherwise every space is removed
     * and trim then drops any other whitespace at either end, so "12 34 " becomes "1234".
     */
    private fun EditText.getTextIfCreditCard() =
        (if (isCreditCard()) this.text.toString() else null)
            // Remove trailing and leading white space and remove all white space in middle of string
            ?.replace(" ", "")
            ?.trim()

    /**
     * The text is rewritten only when masking changes it. The setText call fires afterTextChanged
     * again, and that second pass sees identical text and stops.
     */
    private fun setFormattedNumber(field: EditText, mask: Mask, text: Editable?) {
        val formatted = mask.formatNumber(text.toString())
        if (formatted != text.toString()) {
            // check if we should move the cursor one step forward because was a masked character added
            val newCursorPosition = computeNewCursorPosition(field, formatted, text?.length)
            field.setText(formatted)
            field.setSelection(newCursorPosition)
        }
    }

    /**
     * The number is checked without its spaces, so masked digits still count as digits only. An
     * empty field also passes.
     */
    private fun isDigitsOnly(field: EditText): Boolean =
        // remove all white space and use method to test digits only
        TextUtils.isDigitsOnly(field.text.toString().replace(" ", "")
            .trim())

    /**
     * The cursor moves one extra place when the character just before it in the formatted text is
     * a mask space and the length changed. For example, if "12345" with the cursor at 5 is
     * formatted to "1234 5", formatted[4] is a space and 6 differs from 5, so the cursor goes to
     * 6.
     */
    private fun computeNewCursorPosition(
        field: EditText,
        formatted: String,
        originalStringLength: Int?
    ): Int {
        val selectionEnd = field.selectionEnd
        // A cursor at 0, or past the end of the formatted text, makes the index lookup throw. That
        // case is read as no increment.
        val increment = runCatching {
            if (formatted[selectionEnd - 1] == ' ' &&
                // if original string is null or if new formatted text has different length
                (originalStringLength == null || formatted.length != originalStringLength)
            ) 1 else 0
        }.getOrElse { 0 }
        // Caps the position at the formatted length, because setSelection needs an index inside
        // the new text.
        return (selectionEnd + increment).coerceAtMost(formatted.length)
    }

    // An FNBO guarantee type is submitted as creditCard
    private fun filterFnboCardType(creditCard: GuaranteeType): GuaranteeType =
        if (creditCard.isFnboCard()) creditCard.copy(code = GuaranteeTypeCode.creditCard) else creditCard

    /**
     * Passes afterTextChange a flag, computed before each edit, that is true when the old text
     * ends in '/' and the edit is not a one-for-one replacement.
     */
    private fun EditText.addAfterTextChangedListener(afterTextChange: (s: Editable?, isDeleting: Boolean) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            var isDeleting = false

            override fun afterTextChanged(s: Editable?) {
                afterTextChange.invoke(s, isDeleting)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Removing the slash from "12/" sets this flag, so formatDate leaves "12" alone
                // instead of adding the slash again and blocking the delete.
                isDeleting = s?.lastOrNull()?.equals('/') == true &&
                    !(count == 1 && after == 1)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The cursor is the old position capped at the new length, plus one when a slash is present.
     * Typing "12" gives "12/" with the cursor at 3, and "123" gives "12/3" with the cursor at 4.
     */
    private fun setFormattedDate(field: EditText, text: Editable?, isDeleting: Boolean) {
        val formattedDate = formatDate(text, isDeleting)
        if (formattedDate != text.toString()) {
            val selectionEnd = field.selectionEnd
            field.setText(formattedDate)
            field.setSelection(
                (if (selectionEnd >= formattedDate.length) formattedDate.length else selectionEnd) +
                    if (formattedDate.contains('/')) 1 else 0
            )
        }
    }

    /**
     * Removes every slash, returns inputs shorter than two characters as they are, and otherwise
     * puts one slash after the first two characters. "1227" becomes "12/27", and "12" becomes
     * "12/" unless the user is deleting.
     */
    private fun formatDate(text: Editable?, isDeleting: Boolean): String {
        val unmasked = text.toString().replace("/", "")
        val length = unmasked.length

        if (length == 2 && isDeleting ||
            length < 2
        ) return unmasked

        return buildString {
            append(unmasked.take(2))
            append("/")
            append(unmasked.drop(2))
        }
    }

    /**
     * Options are ordered by code descending, which for an enum means by ordinal. Each model
     * replaces the adapter with a new one, so the saved card type is put back after the
     * assignment, because the adapter getter reads from the recycler.
     */
    private fun render(model: PaymentMethodsModel) {
        displayPaymentOptions(model.paymentOptions.sortedByDescending { it.code }, model.fnboData)

        requireView().findViewById<RecyclerView>(R.id.paymentMethodsCardTypesRecycler).adapter = buildAdapter(model)
        savedState?.let { adapter?.selected = it.second }
    }

    /**
     * Choosing a card type hides the card type error and reformats the current number with the new
     * type's mask. With FNBO enabled, it also switches the checked chip. The saved card type is
     * updated only when a saved state exists.
     */
    private fun buildAdapter(model: PaymentMethodsModel) =
        PaymentMethodsCardTypeAdapter(model.cardTypes) { cardType ->
            requireView().findViewById<View>(R.id.paymentMethodsCardTypeError).visibility = View.GONE
            cardType.mask
                ?.let { mask ->
                    val field = requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber)
                    setFormattedNumber(
                        field,
                        mask,
                        field.text
                    )
                }
            if (model.fnboData.isFNBOEnabled)
                handlePaymentMethods(cardType, model.fnboData.fnboCardInfo)
            savedState = savedState?.copy(second = cardType)
        }

    /**
     * The chip ids match buildDefaultChip, where each chip's id is its code's ordinal. Any
     * non-FNBO card type checks the credit card chip.
     */
    private fun handlePaymentMethods(cardType: PaymentMethodsCardType, fnboCardInfo: FNBOCardInfo?) {
        when (cardType) {
            PaymentMethodsCardType.VisaFNBO -> {
                requireView().findViewById<ChipGroup>(R.id.paymentMethodsGroup).check(GuaranteeTypeCode.fnbo.ordinal)
                setFnboCardInfo(fnboCardInfo)
            }
            else -> {
                requireView().findViewById<ChipGroup>(R.id.paymentMethodsGroup).check(GuaranteeTypeCode.creditCard.ordinal)
                // A number that still holds non-digit characters, along with the expiration, is
                // cleared. Digit-only numbers, including an empty field, are kept.
                requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).run {
                    // Card number and expiration are cleared unless the card number holds only digits.
                    if (!isDigitsOnly(this)) {
                        text.clear()
                        requireView().findViewById<EditText>(R.id.paymentMethodsCardExpiration).text.clear()
                    }
                }
            }
        }
    }

    /**
     * With FNBO enabled, checking the FNBO chip selects VisaFNBO only when the user has that card,
     * and fills and locks the fields when card info exists. Any other chip clears a VisaFNBO
     * selection and unlocks the fields. The card group and the card type error then follow whether
     * the type is a credit card.
     */
    override fun toggleCreditCardSelected(guaranteeType: GuaranteeType, fnboData: FNBOCardViewModel) {
        if (fnboData.isFNBOEnabled) {
            when (guaranteeType.code) {
                GuaranteeTypeCode.fnbo -> {
                    fnboData.hasFNBOCard?.let {
                        if (it) {
                            adapter?.selected = PaymentMethodsCardType.VisaFNBO
                        }
                    }
                    setFnboCardInfo(fnboData.fnboCardInfo)
                }
                else -> {
                    if (adapter?.selected == PaymentMethodsCardType.VisaFNBO) {
                        adapter?.selected = null
                    }
                    setEnabledPaymentMethodsFields(true)
                }
            }
        }
        requireView().findViewById<View>(R.id.paymentMethodsCreditCardGroup).visibility =
            if (guaranteeType.isCreditCard()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.paymentMethodsCardTypeError).visibility =
            if (guaranteeType.isCreditCard() && adapter?.selected == null) View.VISIBLE else View.GONE
    }

    /**
     * With no card info, the fields keep their current text and enabled state.
     */
    private fun setFnboCardInfo(card: FNBOCardInfo?) {
        if (card != null) {
            fillCardInfo(card)
            setEnabledPaymentMethodsFields(false)
        }
    }

    /**
     * Does nothing until render has attached an adapter.
     */
    override fun setCardType(cardType: PaymentMethodsCardType) {
        adapter?.selected = cardType
    }

    /**
     * setText runs the mask watcher, so a number from the presenter is formatted like typed input.
     */
    override fun setCardNumber(cardNumber: String) {
        requireView().findViewById<EditText>(R.id.paymentMethodsCardNumber).setText(cardNumber)
    }

    override fun setExpirationDate(date: String) {
        requireView().findViewById<EditText>(R.id.paymentMethodsCardExpiration).setText(date)
    }

    // The chips are built by setupChipGroup (SetupChipGroup.kt), which also hands each choice to
    // the presenter and restores the saved one.
    private fun displayPaymentOptions(paymentOptions: List<GuaranteeType>, fnboData: FNBOCardViewModel): Job =
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            setupChipGroup(paymentOptions, fnboData)
        }

    /**
     * Only the FNBO code gets the FNBO chip. Every other code gets the standard payment chip.
     */
    internal fun ChipGroup.buildChipView(guaranteeType: GuaranteeType, hasFNBOCard: Boolean?, isFNBOEnabled: Boolean = false) =
        when (guaranteeType.code) {
            GuaranteeTypeCode.fnbo -> {
                buildFNBOChip(this, guaranteeType, hasFNBOCard)
            }
            else -> {
                buildPaymentChip(this, guaranteeType, isFNBOEnabled)
            }
        }

    /**
     * The label is chRRAVisa only when hasFNBOCard is true. Null and false both end up with
     * chInstantCredit, the null case through the elvis fallback.
     */
    private fun buildFNBOChip(group: ChipGroup, guaranteeType: GuaranteeType, hasFNBOCard: Boolean?) =
        Chip(group.context).apply {

            val labelId = when (hasFNBOCard) {
                null -> null
                true -> group.context.getLabelManager()
                    .getLabel(R.string.chRRAVisa)
                else -> group.context.getLabelManager()
                    .getLabel(R.string.chInstantCredit)
            }
            text = labelId
                ?: group.context.getLabelManager().getLabel(R.string.chInstantCredit)

            buildDefaultChip(group, this, guaranteeType)

            // The checked and unchecked states use the same colors, so this chip looks the same
            // whether or not it is checked.
            chipBackgroundColor = colorStateListOf(
                intArrayOf(android.R.attr.state_checked) to group.context.getCompatColor(
                    R.color.rusty_red
                ),
                intArrayOf(-android.R.attr.state_checked) to group.context.getCompatColor(
                    R.color.rusty_red
                ),
            )
            setTextColor(
                colorStateListOf(
                    intArrayOf(android.R.attr.state_checked) to group.context.getCompatColor(
                        R.color.white
                    ),
                    intArrayOf(-android.R.attr.state_checked) to group.context.getCompatColor(R.color.white),
                )
            )
            chipStrokeColor = colorStateListOf(
                intArrayOf(android.R.attr.state_checked) to group.context.getCompatColor(
                    R.color.rusty_red
                ),
                intArrayOf(-android.R.attr.state_checked) to group.context.getCompatColor(
                    R.color.rusty_red
                )
            )
            // The tap action depends on hasFNBOCard: null starts the instant credit callback,
            // false runs the FNBO flow, and true adds nothing beyond the chip's normal checking.
            setOnClickListener {
                when (hasFNBOCard) {
                    null -> {
                        onInstantCreditClicked.invoke()
                    }
                    false -> {
                        runFNBOFlow.invoke()
                    }
                    true -> {}
                }
            }
        }

    private fun buildPaymentChip(group: ChipGroup, guaranteeType: GuaranteeType, isFNBOEnabled: Boolean = false) =
        Chip(group.context).apply {
            // With FNBO enabled, the credit card chip is labeled "other credit card" to set it
            // apart from the FNBO card. Otherwise the type's own description is used.
            text = when {
                isFNBOEnabled && guaranteeType.isCreditCard() -> group.context.getLabelManager()
                .getLabel(R.string.chOtherCreditCard)
            else ->
                guaranteeType.description
            }

            buildDefaultChip(group, this, guaranteeType)
            chipStrokeColor = colorStateListOf(
                intArrayOf(android.R.attr.state_checked) to group.context.getCompatColor(
                    R.color.selected_payment_red
                ),
                intArrayOf(-android.R.attr.state_checked) to group.context.getCompatColor(R.color.grey_75)
            )
            setTextColor(
                colorStateListOf(
                    intArrayOf(android.R.attr.state_checked) to group.context.getCompatColor(R.color.rusty_red),
                    intArrayOf(-android.R.attr.state_checked) to group.context.getCompatColor(R.color.black),
                )
            )
            chipBackgroundColor =
                colorStateListOf(
                    intArrayOf(android.R.attr.state_checked) to group.context.getCompatColor(
                        R.color.white
                    ),
                    intArrayOf(-android.R.attr.state_checked) to group.context.getCompatColor(R.color.grey_light),
                )
        }

    /**
     * The id must stay the code's ordinal, because getCurrentGuaranteeType and
     * handlePaymentMethods both depend on it. The width splits the group into two chips per row: a
     * width of 1000 px with 40 px spacing gives chips 480 px wide.
     */
    private fun buildDefaultChip(group: ChipGroup, chip: Chip, guaranteeType: GuaranteeType) =
        chip.apply {
            id = guaranteeType.code.ordinal
            layoutParams = ViewGroup.LayoutParams(
                (group.width - group.chipSpacingHorizontal) / 2,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textSize = 14F
            ellipsize = TextUtils.TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            chipStrokeWidth = 2.toPixel().toFloat()
            shapeAppearanceModel = getCornerRadius(4)
            ensureAccessibleTouchTarget(0)
            isCheckable = true
            // With the check icon hidden, only the color lists show which chip is checked.
            isCheckedIconVisible = false
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the card scanner
        if (requestCode == SCAN_CARD_RC) {
            runCatching {
                data?.getParcelableExtra<CreditCard>("io.card.payment.scanResult")?.run {
                    presenter.setCreditCard(this)
                }
            }
        }
    }
}
