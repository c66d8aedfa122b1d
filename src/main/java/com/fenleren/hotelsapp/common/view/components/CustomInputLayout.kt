/*
 * A labelled text field built from view_custom_edit_text: an EditText inside a wrapper, a floating
 * hint, an error line, a divider and a clear button. XML attributes set the text styling, a hint
 * label key, the view that takes focus next, whether an empty value is an error, and a validation
 * field type. The hint animates into or out of the field on focus and text changes, and the hint
 * view's tag records its position. The mandatory check runs while typing and on editor actions; a
 * full check runs on focus loss once a focus listener is set and in the top-level extension
 * functions, which return a value or throw InvalidFieldException.
 */
package com.fenleren.hotelsapp.common.view.components

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.common.extensions.clear
import com.fenleren.hotelsapp.common.extensions.findColor
import com.fenleren.hotelsapp.common.extensions.hasOnlyLatinChars
import com.fenleren.hotelsapp.common.extensions.onTextChanged
import com.fenleren.hotelsapp.common.extensions.toDp
import com.fenleren.hotelsapp.common.validator.FieldTypeValidator
import com.fenleren.hotelsapp.common.validator.Validations
import kotlinx.android.synthetic.main.view_custom_edit_text.view.*
import java.util.Locale
import kotlin.properties.Delegates
/**
 * Gives null for empty text, and also when reading the text throws, because runCatching turns any
 * exception into null.
 */
val CustomInputLayout.value: String?
    get() = runCatching { text.takeIf { it.isNotEmpty() } }.getOrNull()

private const val HINT_IN = 1
private const val HINT_OUT = 0

@Throws(InvalidFieldException::class)
fun CustomInputLayout.validated(): String {
    // The exception carries this field, so callers can point at the failing input.
    return validatedOrNull() ?: throw InvalidFieldException(this)
}

/**
 * Example: an empty field has no validation error, so it returns value, which is null, whether or
 * not the field is mandatory; a non-empty field that fails the character check also gives null.
 */
fun CustomInputLayout.validatedOrNull(): String? {
    return value.takeIf { !hasValidationError() }
}

fun CustomInputLayout.setValidationError() {
    // The mandatory check comes first, because hasValidationError is always false for an empty
    // field and could never flag it.
    when {
        hasMandatoryError() -> setIsMandatoryError()
        hasValidationError() -> setInvalidFormatError()
        else -> clearError()
    }
}

fun CustomInputLayout.hasValidationError(): Boolean {
    // A non-empty field always passes validateNotEmpty, so this comes down to failing the
    // Latin-only or field-type check.
    return isNotEmpty() && !hasValidChars()
}

fun CustomInputLayout.hasMandatoryError(): Boolean {
    return errorWhenEmpty && isEmpty()
}

fun CustomInputLayout.isNotEmpty(): Boolean {
    return !isEmpty()
}

fun CustomInputLayout.isEmpty(): Boolean {
    return value == null
}

fun CustomInputLayout.setInvalidFormatError() {
    setError(context.getLabelManager().getLabel(R.string.chInvalidFormat))
}

class CustomInputLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Captured right after inflation, before XML attributes are applied; clearError restores this
     * colour.
     */
    private var currentHintColor: Int

    var text: String
        get() = customEditText.text.toString()
        set(value) {
            // Skips the hint handling in setText(CharSequence); only afterTextChanged moves the
            // hint out for non-blank text.
            customEditText.setText(value)
        }

    /**
     * When false, set through setAnimationOff, setText and focus changes stop moving the hint, but
     * afterTextChanged still moves it out.
     */
    private var animationState = true
    var errorWhenEmpty = false

    var isClearButtonVisible: Boolean
        get() = clearTextIv.visibility == View.VISIBLE
        set(value) {
            clearTextIv.visibility = if (value) View.VISIBLE else View.GONE
        }

    // The IME action switches between "next" and "done" depending on whether a next view is set
    var nextViewId: Int by Delegates.observable(NO_NEXT_FOCUS) { _, _, nextViewIdValue ->
        customEditText.imeOptions =
            if (nextViewIdValue != NO_NEXT_FOCUS) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
    }

    /**
     * Listeners are attached before the attributes are read, so the listener that follows
     * nextViewId is already in place when initFocus assigns it.
     */
    init {
        inflate(context, R.layout.view_custom_edit_text, this)
        currentHintColor = hintTextView.currentTextColor

        customEditText.addTextChangedListener(this)
        customEditText.setOnFocusChangeListener { _, hasFocus -> manageHintFocus(hasFocus) }
        // On DONE this returns false, so the default handling still runs after the empty check.
        // Any other action moves focus to the EditText inside the view with nextViewId and
        // consumes the event. Calling setOnEditorActionListener later replaces all of this.
        customEditText.setOnEditorActionListener { v, actionId, event ->
            validateEmptyError()
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    return@setOnEditorActionListener false
                }
                else -> {
                    if (nextViewId != NO_NEXT_FOCUS) {
                        // Looked up from the root view. If no view or no EditText with the
                        // customEditText id is found, nothing is focused, but the action is still
                        // consumed.
                        val nextView = rootView.findViewById<View>(nextViewId)
                        nextView?.findViewById<EditText>(R.id.customEditText)?.requestFocus()
                    }
                    return@setOnEditorActionListener true
                }
            }
        }
        // With no attributes, nextViewId and errorWhenEmpty keep their defaults and padding is
        // left alone.
        attrs?.let {
            initEditTextAttrs(context, attrs)
            // Runs after initEditTextAttrs, so a hint from a label key overrides android:hint.
            initLabelsAttrs(context, attrs)
            initFocus(context, attrs)
            initBehaviour(context, attrs)
            initValidation(context, attrs)
            initPadding()
        }
        // Touches on the wrapper are passed to the EditText, so the whole wrapper area acts as the
        // input.
        wrapperEditText.setOnTouchListener { _, event -> customEditText.onTouchEvent(event) }

        // Clearing fires onTextChanged, so a mandatory field shows its error at once.
        clearTextIv.setOnClickListener {
            customEditText.clear()
            customEditText.requestFocus()
        }
    }

    /**
     * Ignored on purpose. Backgrounds go to the wrapper through setBackgroundResource or
     * android:background.
     */
    override fun setBackground(background: Drawable) {}

    private fun initValidation(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.validation, 0, 0
            )
        try {
            // A missing attribute reads as 0, which Validations.from maps like any other field
            // type.
            val fieldType = typedArray.getInt(R.styleable.validation_fieldType, 0)
            fieldTypeValidator = FieldTypeValidator(Validations.from(fieldType))
        } finally {
            typedArray.recycle()
        }
    }

    private fun initLabelsAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.Label, 0, 0
            )
        try {
            val hintKey = typedArray.getString(R.styleable.Label_hintTextKey)
            if (!hintKey.isNullOrEmpty() && !isInEditMode)
                hintTextView.text = context.getLabelManager().getLabel(hintKey)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Replaces the built-in editor listener, so the empty check and next-focus handling no longer
     * run.
     */
    fun setOnEditorActionListener(listener: (v: TextView, actionId: Int, event: KeyEvent) -> Boolean) {
        customEditText.setOnEditorActionListener { v, actionId, event ->
            listener(v, actionId, event)
        }
    }

    /**
     * The EditText forwards its clicks to the same listener, passing itself as the view, so a tap
     * on either the container or the text triggers it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        customEditText.setOnClickListener {
            l?.onClick(customEditText)
        }
    }

    /**
     * Typing only re-checks the mandatory rule; format errors are checked on focus loss or through
     * the extensions.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateEmptyError(s)
    }

    /**
     * Any non-empty text clears every error, including a format error. Empty text shows the
     * mandatory error only when errorWhenEmpty is set, and otherwise leaves the current error as
     * it is. Example: typing one character into an empty mandatory field clears its mandatory
     * error.
     */
    private fun validateEmptyError(s: CharSequence = "") {
        if (s.isNotEmpty() || customEditText.text.isNotEmpty())
            clearError()
        else {
            if (errorWhenEmpty)
                setIsMandatoryError()
        }
    }

    override fun afterTextChanged(s: Editable) {
        // A tag other than 0 means the hint is in the field or has not moved yet. Its first time
        // value is null, so text that arrives first still moves it out, without animation.
        if (!s.isBlank() && hintTextView.tag != 0)
            setHintOut(false)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    private fun initPadding() {
        customEditText.setPadding(0, 0, 0, 0)
        this.setPadding(0, 0, 0, 0)
    }

    private fun initEditTextAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AndroidAttributes, 0, 0
        )
        val backgroundResource = typedArray.getResourceId(R.styleable.AndroidAttributes_android_background, NO_ID)
        val textColor = typedArray.getColorStateList(R.styleable.AndroidAttributes_android_textColor)
        // -1 marks a missing attribute for size, length and input type, so each setter below runs
        // only when its attribute is present.
        val textSize = typedArray.getDimensionPixelSize(R.styleable.AndroidAttributes_android_textSize, -1)
        val textColorHint = typedArray.getColorStateList(R.styleable.AndroidAttributes_android_textColorHint)
        val hintText = typedArray.getString(R.styleable.AndroidAttributes_android_hint)
        val maxLength = typedArray.getInt(R.styleable.AndroidAttributes_android_maxLength, -1)
        val inputType = typedArray.getInt(R.styleable.AndroidAttributes_android_inputType, -1)
        val isCursorVisible = typedArray.getBoolean(R.styleable.AndroidAttributes_android_cursorVisible, true)

        if (backgroundResource > NO_ID) wrapperEditText.setBackgroundResource(backgroundResource)
        if (textColor != null) customEditText.setTextColor(textColor)
        if (textColorHint != null) hintTextView.setTextColor(textColorHint)
        if (inputType > -1) customEditText.inputType = inputType
        // The pixel size is converted with toDp and then passed to setTextSize, which treats a
        // bare float as scaled pixels.
        if (textSize > -1) customEditText.setTextSize(textSize.toDp().toFloat())

        if (maxLength > -1) {
            // Replaces any filters set in the layout.
            customEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        // Set even when android:hint is missing, which clears any hint text from the layout.
        hintTextView.text = hintText
        customEditText.isCursorVisible = isCursorVisible
        typedArray.recycle()
    }

    private fun initFocus(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.Focus, 0, 0
            )
        try {
            // Assigning here always fires the observer, so imeOptions becomes NEXT or DONE.
            nextViewId = typedArray.getResourceId(R.styleable.Focus_nextViewId, NO_NEXT_FOCUS)
        } finally {
            typedArray.recycle()
        }
    }

    private fun initBehaviour(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.Behaviour, 0, 0
        )
        try {
            errorWhenEmpty = typedArray.getBoolean(R.styleable.Behaviour_errorWhenEmpty, false)
        } finally {
            typedArray.recycle()
        }
    }

    // The hint view's tag holds its position: 1 when moved into the field, 0 when moved out
    private fun setHintIn(animate: Boolean) {
        // Visibility, alpha and the tag change only when the animation ends, so the text stays
        // visible while the hint slides in.
        val myAnim = AnimationUtils.loadAnimation(context, R.anim.hint_in)
        myAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                invisibleEditText.visibility = GONE
                customEditText.alpha = 0f
                hintTextView.tag = 1
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Cancels any running hint animation first, so the in and out animations never run
        // together.
        hintTextView.clearAnimation()
        // With zero duration the hint jumps to its final position, and the same listener changes
        // apply.
        if (!animate) myAnim.duration = 0
        hintTextView.startAnimation(myAnim)
    }

    fun setHintOut(animate: Boolean) {
        val myAnim = AnimationUtils.loadAnimation(context, R.anim.hint_out)
        myAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The EditText is shown as the animation starts, so the typed text appears while
                // the hint moves out.
                invisibleEditText.visibility = VISIBLE
                customEditText.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animation) {
                // The tag turns 0 only at the end, so a running out-animation can be restarted by
                // afterTextChanged.
                hintTextView.tag = 0
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        hintTextView.clearAnimation()
        if (!animate) myAnim.duration = 0
        hintTextView.startAnimation(myAnim)
    }

    fun addTextChangedListener(onTextChanged: (value: String) -> Unit) {
        // Adds a listener alongside this layout's own TextWatcher, which stays attached.
        customEditText.onTextChanged {
            onTextChanged(it)
        }
    }

    var hint: CharSequence
        get() = hintTextView.text
        set(value) {
            hintTextView.text = value
        }

    fun setTextColorHint(color: Int) {
        // Colours the EditText's own hint, not the floating hint view.
        customEditText.setHintTextColor(color)
    }

    fun setTextColor(color: Int) {
        customEditText.setTextColor(color)
    }

    fun setText(text: CharSequence) {
        // The hint moves only when the field is currently empty and animations are on. Example:
        // from empty to "abc" the hint moves out at once; from "abc" to anything it stays where it
        // is.
        if (TextUtils.isEmpty(text)) {
            if (customEditText.text.isNullOrEmpty() && animationState) setHintIn(false)
        } else {
            if (customEditText.text.isNullOrEmpty() && animationState) setHintOut(false)
        }
        customEditText.setText(text)
    }

    override fun setBackgroundResource(resid: Int) {
        wrapperEditText.setBackgroundResource(resid)
    }

    override fun getTag(): Any? {
        // The EditText's tag takes priority over the container's.
        return if (customEditText.tag == null) super.getTag() else customEditText.tag
    }

    fun setError(error: CharSequence) {
        // Shown in upper case using the default locale, while the hint and divider turn red.
        errorTextView.text = error.toString().uppercase(Locale.getDefault())
        hintTextView.setTextColor(context.findColor(R.color.red_alert))
        errorTextView.visibility = VISIBLE
        dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.red_alert))
    }

    fun clearError() {
        // Does nothing unless an error is showing, so the hint colour is not reset otherwise.
        if (errorTextView.isVisible) {
            hintTextView.setTextColor(currentHintColor)
            errorTextView.visibility = GONE
            dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_divider))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        customEditText.isEnabled = enabled
        customEditText.isFocusable = enabled
        customEditText.isFocusableInTouchMode = enabled
        // INVISIBLE keeps the divider's space, so the layout does not shift when the field is
        // disabled.
        dividerView.visibility = if (!enabled) INVISIBLE else VISIBLE
    }

    /**
     * Replaces the focus listener set in init, keeps the hint handling and adds a full validate on
     * blur.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener) {
        customEditText.setOnFocusChangeListener { v, hasFocus ->
            manageHintFocus(hasFocus)
            l.onFocusChange(v, hasFocus)
            if (!hasFocus) validate()
        }
    }

    /**
     * Checks in this order: mandatory, then invalid characters for non-blank text, and otherwise
     * clears only an invalid-character error. Example: "   " in a mandatory field passes the empty
     * check and is blank, so no character error is shown.
     */
    private fun validate() {
        val stringValue = customEditText.text.toString()
        if (!validateNotEmpty(stringValue))
            setIsMandatoryError()
        else if (!validateFieldCharacters(stringValue) && !stringValue.isBlank())
            showInvalidCharError()
        else
            clearInvalidCharError()
    }

    private fun validateNotEmpty(stringValue: String): Boolean {
        if (!errorWhenEmpty) return true
        return stringValue.isNotEmpty()
    }

    private fun validateFieldCharacters(stringValue: String): Boolean {
        if (shouldIgnoreValidation()) return true
        return isValid(stringValue)
    }

    private fun isValid(stringValue: String): Boolean {
        // Passes only when the text is Latin-only and there is either no validator or one that
        // accepts it.
        return (stringValue.hasOnlyLatinChars() && (fieldTypeValidator == null || fieldTypeValidator?.isValid(
            stringValue
        ) == true))
    }

    private fun shouldIgnoreValidation() = fieldTypeValidator?.ignoreValidation() == true

    fun setIsMandatoryError() {
        setError(context.getLabelManager().getLabel(R.string.coThisFieldIsMandatory))
    }

    private fun showInvalidCharError() {
        setError(context.getLabelManager().getLabel(R.string.appGeneralInvalidCharacters))
    }

    private var fieldTypeValidator: FieldTypeValidator? = null

    override fun clearFocus() {
        super.clearFocus()
        customEditText.clearFocus()
        wrapperEditText.requestFocus()
    }

    fun requestEditTextFocus() {
        wrapperEditText.clearFocus()
        customEditText.requestFocus()
    }

    /**
     * Gaining focus on an empty field animates the hint out; losing focus while it is still empty
     * animates the hint back in.
     */
    private fun manageHintFocus(hasFocus: Boolean) {
        if (!hasFocus) {
            if (customEditText.text.isNullOrEmpty() && animationState) setHintIn(true)
        } else {
            if (customEditText.text.isNullOrEmpty() && animationState) setHintOut(true)
        }
    }

    fun setInputTextPassword() {
        // The visible-password variation combined with the password transformation masks each
        // character.
        customEditText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        customEditText.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    fun setInputTextClassText() {
        // Plain text class, with only line breaks hidden by the transformation.
        customEditText.inputType = InputType.TYPE_CLASS_TEXT
        customEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    fun getInputTextType() = customEditText.inputType

    fun setAnimationOff() {
        animationState = false
    }

    fun setImeAction(label: CharSequence, actionId: Int) {
        customEditText.setImeActionLabel(label, actionId)
    }

    private fun clearInvalidCharError() {
        if (errorTextView.text == context.getLabelManager().getLabel(R.string.appGeneralInvalidCharacters))
            clearError()
    }

    fun hasValidChars() : Boolean {
        val stringValue = customEditText.text.toString()
        return validateNotEmpty(stringValue) && validateFieldCharacters(stringValue)
    }

    companion object {
        /**
         * -1 is also the default passed to getResourceId, so a missing attribute means no next
         * view.
         */
        private const val NO_NEXT_FOCUS = -1
    }
}
