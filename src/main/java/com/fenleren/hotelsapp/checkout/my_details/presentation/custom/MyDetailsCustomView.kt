/*
 * Checkout form view for the main guest's personal details, inflated from its layout when the view
 * is built. Edits to the name, last name or rewards number push a CheckoutMainGuest, or null, to
 * onNameOrLastNameChanged. The country and state spinners share a per-country cache of states,
 * filled by setStatesForCountry. The state spinner is shown only when the selected country has an
 * entry in that cache, so the cache and countries should be filled before currentCountry or
 * onCountrySelected is set. The render methods and setupForAnotherGuest fill or clear the inputs,
 * and getMyDetails validates them and collects them into a MyDetailsViewModel.
 */
package com.fenleren.hotelsapp.checkout.my_details.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details_logged_in.presentation.BookingFor
import com.fenleren.hotelsapp.common.extensions.clear
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.onTextChanged
import com.fenleren.hotelsapp.common.extensions.orElse
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.common.view.components.ItemSpinnerView
import com.fenleren.hotelsapp.common.view.components.PhoneNumberInputLayout
import com.fenleren.hotelsapp.common.view.components.SpinnerItem
import com.fenleren.hotelsapp.domain.CheckoutMainGuest
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.State
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
private const val MAX_ADDRESS_LENGTH = 40
private const val MAX_PHONE_LENGTH = 14

/**
 * Longest text render puts into either address input; a 55-character address keeps only its first
 * 40 characters.
 */
private const val ADDRESS_MAX_LENGTH = 40

class MyDetailsCustomView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    // The initial value is read before the layout is inflated.
    var hasTravelAgency: Boolean by Delegates.observable(
        initialValue = findViewById<CustomTextView>(R.id.myDetailsAgentRewardsNumberContent)?.isVisible == true,
        onChange = { _, _, newValue ->
            findViewById<CustomTextView>(R.id.myDetailsAgentRewardsNumberContent).isVisible = newValue
            findViewById<CustomTextView>(R.id.myDetailsAgentRewardsNumberLabel).isVisible = newValue
        },
    )

    // Lazy so the lookups run on first use, after init has inflated the layout. A plain
    // initializer would run before inflation and find nothing, as hasTravelAgency does. The phone
    // input and the spinners are not in this list and are validated separately.
    private val fields by lazy {
        listOf(
            findViewById<CustomTextInputLayout>(R.id.myDetailsName),
            findViewById<CustomTextInputLayout>(R.id.myDetailsLastName),
            findViewById<CustomTextInputLayout>(R.id.myDetailsEmail),
            findViewById<CustomTextInputLayout>(R.id.myDetailsRewardsNumber),
            findViewById<CustomTextInputLayout>(R.id.myDetailsCity),
            findViewById<CustomTextInputLayout>(R.id.myDetailsPostalCode),
            findViewById<CustomTextInputLayout>(R.id.myDetailsAddress),
            findViewById<CustomTextInputLayout>(R.id.myDetailsAddress2),
        )
    }

    // Receives a guest only when both name and last name are non-blank, and null otherwise.
    var onNameOrLastNameChanged: (CheckoutMainGuest?) -> Unit = {}

    // States cached by country code. A code with an entry counts as having states even if its list
    // is empty.
    private val states = mutableMapOf<String, List<State>>()

    init {
        // Every findViewById in this class depends on this inflation having run first.
        inflateCustomView(R.layout.checkout_my_details_view)

        // Only these three inputs trigger the callback; the email and phone values go into the
        // guest as they stand at that moment.
        findViewById<TextInputEditText>(R.id.myDetailsNameEt).onTextChanged { createMainGuestIfFormFilled() }
        findViewById<TextInputEditText>(R.id.myDetailsLastNameEt).onTextChanged {
            createMainGuestIfFormFilled()
        }
        findViewById<TextInputEditText>(R.id.myDetailsRewardsNumberEt).onTextChanged {
            createMainGuestIfFormFilled()
        }

        // The country label gets a "*" but the state label does not, matching getMyDetails, which
        // requires a country and treats the state as optional.
        findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner).setUp(
            label = context.getLabelManager().getLabel(R.string.chCountryOfResidence) + "*",
            placeHolder = context.getLabelManager().getLabel(R.string.chCountryPlaceholder),
        )
        findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).setUp(
            label = context.getLabelManager().getLabel(R.string.chStateOfResidence),
            placeHolder = context.getLabelManager().getLabel(R.string.chStatePlaceholder),
        )
        setupHints()
    }

    var currentState: State?
        get() = findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).getCurrentItem()?.toState()
        set(value) {
            // Passing null clears the selection, because no SpinnerItem is built.
            findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).setCurrentItem(
                value?.let { item ->
                    SpinnerItem(item)
                },
            )
        }

    var currentCountry: Country?
        get() = findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner).getCurrentItem()?.toCountry()
        set(value) {
            // Sets the selection first, then rebuilds or hides the state spinner for the new
            // country, using whatever states are cached for it at that moment.
            findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner).setCurrentItem(
                value?.let {
                    SpinnerItem(it)
                },
            )
            setStateSpinnerVisibilityForCountry(value)
        }

    var onCountrySelected: (Country?) -> Unit = {}
        set(value) {
            // The spinner listener only maps the chosen item to a Country and forwards it. Within
            // this class, the state spinner is refreshed here, once at assignment, and afterwards
            // through the currentCountry setter.
            findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner).onItemSelected = {
                value.invoke(it?.toCountry())
            }
            field = value
            setStateSpinnerVisibilityForCountry(currentCountry)
        }

    var onStateSelected: (State?) -> Unit = {}
        set(value) {
            var state: State? = null
            // Forwards each state choice, mapped to a State, to the callback; null is passed
            // through when the spinner reports no item.
            findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).onItemSelected = {
                state = it?.toState()
                value.invoke(state)
            }
            field = value
        }

    var countries: List<Country> = emptyList()
        set(value) {
            // Replaces the country spinner's items; the current selection is not touched here.
            findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner).items =
                value.map { SpinnerItem(it) }
            field = value
        }

    fun getStatesForCountry(countryCode: String): List<State>? {
        // Returns null when no list was cached for the code.
        return states[countryCode]
    }

    fun setStatesForCountry(
        countryCode: String,
        states: List<State>,
    ) {
        // A second call with the same code replaces the earlier list.
        this.states[countryCode] = states
    }

    fun countryHasStates(countryCode: String): Boolean = states.any { it.key == countryCode }

    // runBlocking returns only after the launched child has finished, so the state spinner is
    // already updated when the calling setter returns.
    private fun setStateSpinnerVisibilityForCountry(country: Country?) =
        runBlocking {
            launch {
                // A country with a cache entry shows the state spinner filled with its states. A
                // null country, or a code never passed to setStatesForCountry, hides the spinner.
                if (country != null && countryHasStates(country.code)) {
                    // countryHasStates has just confirmed the key, so this lookup finds the cached
                    // list.
                    getStatesForCountry(country.code)?.let {
                        findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).items =
                            it.map { SpinnerItem(it) }
                        // After the items are swapped, the spinner's reported selection is read
                        // and written back through the currentState setter; null if it reports
                        // none.
                        currentState = currentStateOrNull()
                        findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).visibility = View.GONE
                }
            }
        }

    // Switches the rewards hint between the mandatory and optional label. It also drives
    // visibility, so false hides the field. It shares that visibility with
    // isRadissonRewardsVisible, and whichever property was set last wins.
    var isRadissonRewardsMandatory: Boolean by Delegates.observable(false) { _, _, value ->
        findViewById<CustomTextInputLayout>(R.id.myDetailsRewardsNumber).hint =
            context.getLabelManager().getLabel(
                if (value) {
                    R.string.coRadissonRewardsAccountNumber
                } else {
                    R.string.coRadissonRewardsAccountNumberOptional
                },
            )
        findViewById<CustomTextInputLayout>(R.id.myDetailsRewardsNumber).isVisible = value
    }

    var isRadissonRewardsVisible: Boolean by Delegates.observable(false) { _, _, isVisible ->
        findViewById<CustomTextInputLayout>(R.id.myDetailsRewardsNumber).isVisible = isVisible
    }

    // Set only by render(viewModel) and copied unchanged into the result of getMyDetails.
    private var isTravelAgent = false

    @Throws(InvalidFieldException::class)
    fun getMyDetails(): MyDetailsViewModel {
        // Each input, the phone field and the country spinner go through validation before any
        // value is read below.
        fields.forEach {
            it.validate()
        }
        findViewById<PhoneNumberInputLayout>(R.id.myDetailsPhoneNumber).validate()
        findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner).setValidationError()

        // Values are read in argument order. Name, last name, email, city, postal code, phone and
        // address use validated(). The rewards number and address2 use validatedOrNull(), and the
        // state may be null. With no country chosen, currentCountryOrThrow throws. gender is
        // always null and bookingFor is always MY_SELF. travelAgencyName is read from the text
        // view even while it is hidden.
        return MyDetailsViewModel(
            name = findViewById<CustomTextInputLayout>(R.id.myDetailsName).validated(),
            lastName = findViewById<CustomTextInputLayout>(R.id.myDetailsLastName).validated(),
            email = findViewById<CustomTextInputLayout>(R.id.myDetailsEmail).validated(),
            country = currentCountryOrThrow(),
            radissonRewardsNumber =
                findViewById<CustomTextInputLayout>(R.id.myDetailsRewardsNumber).validatedOrNull(),
            city = findViewById<CustomTextInputLayout>(R.id.myDetailsCity).validated(),
            state = currentStateOrNull(),
            postalCode = findViewById<CustomTextInputLayout>(R.id.myDetailsPostalCode).validated(),
            phoneNumber = findViewById<PhoneNumberInputLayout>(R.id.myDetailsPhoneNumber).validated(),
            address = findViewById<CustomTextInputLayout>(R.id.myDetailsAddress).validated(),
            address2 = findViewById<CustomTextInputLayout>(R.id.myDetailsAddress2).validatedOrNull(),
            travelAgencyName =
                findViewById<CustomTextView>(R.id.myDetailsAgentRewardsNumberContent).text.toString(),
            gender = null,
            bookingFor = BookingFor.MY_SELF,
            isTravelAgent = isTravelAgent,
        )
    }

    private fun currentStateOrNull(): State? =
        findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).getCurrentItem()?.toState()

    // With no country selected, throws with the country spinner as the view, so the caller can
    // call clearFocusAndRequest on it.
    @Throws(InvalidFieldException::class)
    private fun currentCountryOrThrow(): Country =
        findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner).getCurrentItem()?.toCountry()
            ?: throw InvalidFieldException(findViewById(R.id.myDetailsCountrySpinner))

    // A trailing "*" marks inputs that getMyDetails reads with validated(). The rewards hint
    // starts as optional until isRadissonRewardsMandatory changes it, and address2 gets the
    // optional label in parentheses.
    private fun setupHints() {
        findViewById<CustomTextInputLayout>(R.id.myDetailsName).hint =
            context.getLabelManager().getLabel(R.string.chName) + "*"
        findViewById<CustomTextInputLayout>(R.id.myDetailsLastName).hint =
            context.getLabelManager().getLabel(R.string.confSurname) + "*"
        findViewById<CustomTextInputLayout>(R.id.myDetailsEmail).hint =
            context.getLabelManager().getLabel(R.string.chEmail) + "*"
        findViewById<CustomTextInputLayout>(R.id.myDetailsRewardsNumber).hint =
            context.getLabelManager().getLabel(R.string.coRadissonRewardsAccountNumberOptional)
        findViewById<CustomTextInputLayout>(R.id.myDetailsCity).hint =
            context.getLabelManager().getLabel(R.string.chCity) + "*"
        findViewById<CustomTextInputLayout>(R.id.myDetailsPostalCode).hint =
            context.getLabelManager().getLabel(R.string.chPostalCode) + "*"
        findViewById<CustomTextInputLayout>(R.id.myDetailsAddress).hint =
            context.getLabelManager().getLabel(R.string.chAddress) + "*"
        findViewById<CustomTextInputLayout>(R.id.myDetailsAddress2).hint =
            context.getLabelManager().getLabel(R.string.chAddressLineOptional) +
            " (" + context.getLabelManager().getLabel(R.string.chOptional) + ")"
    }

    // A name with a blank last name sends null. Once both are filled, a guest is sent with email
    // and phone as currently typed, possibly empty, and a rewards number of null if that input is
    // blank.
    private fun createMainGuestIfFormFilled() {
        if (findViewById<TextInputEditText>(R.id.myDetailsNameEt).text.isNullOrBlank() ||
            findViewById<TextInputEditText>(R.id.myDetailsLastNameEt).text.isNullOrBlank()
        ) {
            onNameOrLastNameChanged(null)
        } else {
            onNameOrLastNameChanged(
                CheckoutMainGuest(
                    name = findViewById<TextInputEditText>(R.id.myDetailsNameEt).text.toString(),
                    surname = findViewById<TextInputEditText>(R.id.myDetailsLastNameEt).text.toString(),
                    email = findViewById<TextInputEditText>(R.id.myDetailsEmailEt).text.toString(),
                    phoneNumber =
                        findViewById<PhoneNumberInputLayout>(R.id.myDetailsPhoneNumber)
                            .phoneNumber
                            .toString(),
                    rewardsNumber =
                        findViewById<TextInputEditText>(R.id.myDetailsRewardsNumberEt).text.toString()
                            .takeUnless { it.isBlank() },
                ),
            )
        }
    }

    private fun toggleBilling() {
        findViewById<CustomTextInputLayout>(R.id.myDetailsRewardsNumber).isVisible =
            isRadissonRewardsMandatory

        // Makes the keyboard action on the rewards input Done.
        findViewById<TextInputEditText>(R.id.myDetailsRewardsNumberEt).imeOptions = EditorInfo.IME_ACTION_DONE
    }

    // Fills every input from the model. The email is lowercased, a null rewards number or address2
    // becomes empty text, and both address lines are cut to 40 characters.
    fun render(viewModel: MyDetailsViewModel) {
        isTravelAgent = viewModel.isTravelAgent
        findViewById<TextInputEditText>(R.id.myDetailsNameEt).setText(viewModel.name)
        findViewById<TextInputEditText>(R.id.myDetailsLastNameEt).setText(viewModel.lastName)
        findViewById<TextInputEditText>(R.id.myDetailsEmailEt).setText(viewModel.email.lowercase())
        findViewById<TextInputEditText>(R.id.myDetailsRewardsNumberEt).setText(viewModel.radissonRewardsNumber ?: "")
        findViewById<TextInputEditText>(R.id.myDetailsCityEt).setText(viewModel.city)
        findViewById<TextInputEditText>(R.id.myDetailsPostalCodeEt).setText(viewModel.postalCode)
        findViewById<PhoneNumberInputLayout>(R.id.myDetailsPhoneNumber).setFullNumber(viewModel.phoneNumber)
        findViewById<TextInputEditText>(R.id.myDetailsAddressEt).setText(
            viewModel.address.take(ADDRESS_MAX_LENGTH),
        )
        findViewById<TextInputEditText>(R.id.myDetailsAddressEt2).setText(
            viewModel.address2?.take(ADDRESS_MAX_LENGTH) ?: "",
        )
        // The country goes straight to the spinner, not through the currentCountry setter, so the
        // state spinner's items and visibility are not refreshed here.
        findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner).setCurrentItem(
            SpinnerItem(viewModel.country),
        )
        // A null state leaves the state spinner's existing selection as it was.
        viewModel.state?.let {
            findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).setCurrentItem(
                SpinnerItem(it),
            )
        }
        // The travel agency views are hidden here, the opposite of setupForAnotherGuest.
        findViewById<CustomTextView>(R.id.myDetailsAgentRewardsNumberContent).isVisible = false
        findViewById<CustomTextView>(R.id.myDetailsAgentRewardsNumberLabel).isVisible = false
    }

    fun setupForLoggedInUser() {
        // toggleBilling runs first, so the line below leaves the rewards field hidden whatever
        // isRadissonRewardsMandatory holds.
        toggleBilling()
        findViewById<CustomTextInputLayout>(R.id.myDetailsRewardsNumber).isVisible = false
        findViewById<CustomTextView>(R.id.myDetailsTitle).isVisible = false
    }

    // Only name, last name and rewards number are filled; the other inputs keep their contents.
    fun render(mainGuest: CheckoutMainGuest) {
        findViewById<TextInputEditText>(R.id.myDetailsNameEt).setText(mainGuest.name)
        findViewById<TextInputEditText>(R.id.myDetailsLastNameEt).setText(mainGuest.surname)
        findViewById<TextInputEditText>(R.id.myDetailsRewardsNumberEt).setText(mainGuest.rewardsNumber ?: "")
    }

    // Clears every input and both spinners, then shows the travel agency views. Their text is
    // travelAgencyName, with the rewards number, or an empty string, handed to orElse.
    fun setupForAnotherGuest(viewModel: MyDetailsViewModel) {
        findViewById<TextInputEditText>(R.id.myDetailsNameEt).clear()
        findViewById<TextInputEditText>(R.id.myDetailsLastNameEt).clear()
        findViewById<TextInputEditText>(R.id.myDetailsEmailEt).clear()
        findViewById<TextInputEditText>(R.id.myDetailsCityEt).clear()
        findViewById<TextInputEditText>(R.id.myDetailsPostalCodeEt).clear()
        findViewById<PhoneNumberInputLayout>(R.id.myDetailsPhoneNumber).clear()
        findViewById<TextInputEditText>(R.id.myDetailsAddressEt).clear()
        findViewById<TextInputEditText>(R.id.myDetailsAddressEt2).clear()
        findViewById<TextInputEditText>(R.id.myDetailsRewardsNumberEt).clear()
        findViewById<CustomTextView>(R.id.myDetailsAgentRewardsNumberContent).text =
            viewModel.travelAgencyName.orElse(viewModel.radissonRewardsNumber ?: "")
        findViewById<ItemSpinnerView>(R.id.myDetailsCountrySpinner).reset()
        findViewById<ItemSpinnerView>(R.id.myDetailsStateSpinner).reset()
        findViewById<CustomTextView>(R.id.myDetailsAgentRewardsNumberContent).isVisible = true
        findViewById<CustomTextView>(R.id.myDetailsAgentRewardsNumberLabel).isVisible = true
    }
}
