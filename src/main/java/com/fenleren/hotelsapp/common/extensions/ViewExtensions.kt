/*
 * Extension helpers used across the app's views: layout inflation, click and text listeners,
 * accessibility order, scrolling, visibility and styled text. The largest piece is image loading.
 * loadExternalMedia and loadMedia wait until an ImageView has a size, skip Activities that are
 * finishing or destroyed, and then add size query parameters to the URL (createPoliciesParams,
 * addImPolicy) before queuing a Coil request. The helpers share no state. Each one acts only on
 * the receiver view and the listeners it registers.
 */
package com.fenleren.hotelsapp.common.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.completeUrl
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout
import com.fenleren.hotelsapp.common.view.components.TransparentDialogProgressBar
import com.fenleren.hotelsapp.domain.ExternalMedia

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.isActive

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Only onPageSelected is forwarded to block. Scroll-state and scroll-offset callbacks keep their
 * empty defaults.
 */
inline fun ViewPager2.registerOnPageChangeCallback(
    crossinline block: (position: Int) -> Unit,
) = registerOnPageChangeCallback(
    object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            block(position)
        }
    }
)

/**
 * The parent is passed so the root's layout params are resolved against this group. With
 * attachToRoot false the inflated view comes back unattached. With true, LayoutInflater returns
 * this group instead.
 */
fun ViewGroup.inflate(@LayoutRes itemHolder: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(itemHolder, this, attachToRoot)

/**
 * The result is discarded, so this only makes sense with the default attachToRoot true, which adds
 * the inflated layout to this group.
 */
fun ViewGroup.inflateCustomView(@LayoutRes layoutRes: Int, attachToRoot: Boolean = true) {
    this.inflate(layoutRes, attachToRoot)
}

/**
 * Adds v at index and returns v itself, so a caller can build and keep a child in one expression.
 */
fun <T : View> ViewGroup.buildWithView(
    v: T,
    index: Int,
    params: ViewGroup.LayoutParams,
) = v.also { addView(it, index, params) }

/**
 * Index -1 makes addView append the child after all existing children.
 */
fun <T : View> ViewGroup.buildWithView(
    v: T,
    params: ViewGroup.LayoutParams,
) = this.buildWithView(v, -1, params)

val RecyclerView.ViewHolder.context get() = itemView.context

val View.labelManager get() = context.labelManager
val RecyclerView.ViewHolder.labelManager get() = itemView.context.labelManager

/**
 * Suspends until the view's handler runs the posted runnable, which happens after work already
 * queued on that thread.
 */
suspend inline fun View.awaitPost(): Unit = suspendCoroutine { continuation ->
    post { continuation.resume(Unit) }
}

/**
 * On API 22+ the platform attribute stores view.id, so the other view needs a real id. Older
 * versions install an accessibility delegate, which replaces any delegate already set on this
 * view.
 */
fun View.accessibilityTraversalAfterCompat(view: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        accessibilityTraversalAfter = view.id
    } else {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    info.setTraversalAfter(view)
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            }
        )
    }
}

/**
 * Mirrors accessibilityTraversalAfterCompat, placing this view before the given one in
 * accessibility traversal, with the same id requirement and delegate replacement.
 */
fun View.accessibilityTraversalBeforeCompat(view: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        accessibilityTraversalBefore = view.id
    } else {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    info.setTraversalBefore(view)
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            }
        )
    }
}

/**
 * Converts the dp radius to pixels with toPixel and applies it to all four corners.
 */
fun getCornerRadius(radiusInDp: Int): ShapeAppearanceModel {
    return ShapeAppearanceModel.Builder().setAllCornerSizes(radiusInDp.toPixel().toFloat()).build()
}

/**
 * With accessibility off, only clicks made while the view is pressed are handled. The view is
 * disabled for 100 ms after each one so repeated taps are dropped. Clicks from accessibility
 * services may not set the pressed state, so with a service enabled the listener is attached
 * without the guard or the delay.
 */
inline fun View.setOnClickListenerCustom(crossinline listener: (View) -> Unit) {
    val accessibilityManager: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    if (!accessibilityManager.isEnabled) {
        setOnClickListener { view ->
            if (isPressed) {
                isEnabled = false
                listener(view)
                postDelayed({
                    isEnabled = true
                }, 100L)
            }
        }
    } else {
        setOnClickListener { listener(it) }
    }
}

/**
 * Only afterTextChanged forwards, giving the full current text. A null Editable would arrive as
 * the string "null" through Kotlin's toString.
 */
inline fun EditText.onTextChanged(crossinline onTextChanged: (String) -> Unit) {
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = onTextChanged(s.toString())
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
    )
}

/**
 * The drawable must be a GifDrawable, or the cast throws. The coroutine suspends until the
 * animation listener first fires.
 */
suspend fun GifImageView.loadGif() {
    suspendCoroutine { continuation ->
        var resumed = false
        (drawable as GifDrawable).addAnimationListener {
            // The animation listener can fire on each loop. The continuation is resumed only once,
            // while its coroutine is active.
            if (!resumed && continuation.context.isActive) {
                resumed = true
                continuation.resume(Unit)
            }
        }
    }
}

/**
 * The media URL is passed through completeUrl before the normal loadMedia path.
 */
fun ImageView.loadExternalMedia(
    externalMedia: ExternalMedia,
    holder: Int? = null,
    error: Int? = null,
    isCircle: Boolean = false,
) = loadMedia(completeUrl(url = externalMedia.url), holder, error, isCircle)

fun ImageView.loadMedia(
    path: Any,
    holder: Int? = null,
    error: Int? = null,
    isCircle: Boolean = false,
) {
    // The branches are checked in order: deferral until the view has a size, then the two
    // Activity-state skips, then the actual request.
    when {
        // Views are not drawn to the screen yet. Let's defer the loading until we know its size.
        width == 0 && height == 0 && !(isLaidOut && !isLayoutRequested) -> {
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself before reloading, so it fires once. The
                        // recursive call then sees the real width and height.
                        view.removeOnLayoutChangeListener(this)
                        (view as ImageView).loadMedia(
                            path,
                            holder,
                            error,
                            isCircle
                        )
                    }
                }
            )
        }
        context is Activity && (context as Activity).isFinishing -> {
            // ignore
        }

        context is Activity && (context as Activity).isDestroyed -> {
            // ignore
        }
        else -> {
            // Drawable resource ids go to Coil unchanged. Strings and ExternalMedia get size
            // parameters, and any other type becomes an empty string.
            val pathImage: Any = if (path is Int) {
                path
            } else {
                createPoliciesParams(this, path)
            }

            val imageLoader = Coil.imageLoader(context)

            // Placeholder and error images are set only when given. Circle cropping is added only
            // when isCircle is true.
            val request = ImageRequest.Builder(context)
                .data(pathImage)
                .target(this)
                .apply {
                    holder?.let { placeholder(it) }
                    error?.let { this.error(it) }
                    if (isCircle) {
                        transformations(CircleCropTransformation())
                    }
                }
                .build()
            imageLoader.enqueue(request)
        }
    }
}

/**
 * When the URL already contains impolicy, every "%s" is replaced by app (width >= height) or apph,
 * and &rwidth is appended. For example, a 300x200 view turns "x?impolicy=%s" into
 * "x?impolicy=app&rwidth=300".
 */
private fun createPoliciesParams(imageView: ImageView, path: Any): String {
    return when {
        path is String -> {
            if (path.contains("impolicy")) {
                return if (imageView.width >= imageView.height) {
                    path.replace("%s", "app") + "&rwidth=${imageView.width}"
                } else {
                    path.replace("%s", "apph") + "&rwidth=${imageView.width}"
                }
            } else {
                addImPolicy(imageView, path)
            }
        }
        path is ExternalMedia -> {
            addImPolicy(imageView, path.url)
        }
        else -> ""
    }
}

/**
 * Appends a new query string. For a 300x200 view: "?impolicy=app&rwidth=300". For 100x400:
 * "apph&rwidth=100". For 0x0: just "app". A square view gets apph here but app in the impolicy
 * branch of createPoliciesParams.
 */
private fun addImPolicy(imageView: ImageView, path: String): String {
    return path.plus(
        "?impolicy=${
            if (imageView.width > imageView.height) {
                "app&rwidth=${imageView.width}"
            } else if (imageView.height != 0 && imageView.height >= imageView.width) {
                "apph&rwidth=${imageView.width}"
            } else {
                "app"
            }
        }"
    )
}

/**
 * Runs the callback only when focus is lost. It replaces any focus listener already set on the
 * layout.
 */
inline fun CustomInputLayout.onFocusChanged(crossinline onFocusChanged: () -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            onFocusChanged()
        }
    }
}

/**
 * Each styled range runs from the first occurrence of the string to the end of the text, not to
 * the end of the match. Every entry must occur in the text, because indexOf gives -1 otherwise and
 * setSpan rejects that start.
 */
fun CheckBox.setSpannableStyle(texts: List<String>, color: Int, family: String = "") {
    val spannable = SpannableString(text)
    texts.forEach {
        if (family.isNotEmpty()) {
            spannable.setSpan(
                TypefaceSpan(family),
                spannable.indexOf(it),
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannable.setSpan(
            ForegroundColorSpan(color),
            spannable.indexOf(it),
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannable
}

/**
 * Underlines the whole current text. Flags 0 are passed instead of a named span mode.
 */
fun TextView.underLine() {
    val spannable = SpannableString(text)
    spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
    text = spannable
}

fun TextView.setSpannableStyle(span: SpanAttr) {
    setSpannableStyle(listOf(span))
}

/**
 * Each SpanAttr styles only the first occurrence of its text, from start to start plus its length.
 * Entries whose text is absent are skipped, but their color resource is still resolved. Later
 * entries layer on top of earlier spans over the same range.
 */
fun TextView.setSpannableStyle(spans: List<SpanAttr>) {
    val spannable = SpannableString(text)
    spans.forEach { spannableAttr ->
        val start = text.indexOf(spannableAttr.text)
        val end = start + spannableAttr.text.length
        val color = ContextCompat.getColor(context, spannableAttr.color)

        if (text.indexOf(spannableAttr.text) != -1) {
            if (spannableAttr.family.isNotEmpty()) {
                spannable.setSpan(
                    TypefaceSpan(spannableAttr.family),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableAttr.clickableUnderline?.let {
                spannable.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableAttr.clickable?.let {
                spannable.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableAttr.size?.let {
                spannable.setSpan(RelativeSizeSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    text = spannable
    // LinkMovementMethod is needed for any clickable spans set above to receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.showTextIfNotNull(text: String?) {
    // A null text hides the view and also clears it. Any non-null text, even empty, makes the view
    // visible.
    visibility = if (text == null) View.GONE else View.VISIBLE
    this.text = text
}

fun View.showKeyboard() {
    // Focus is requested first, because the input method shows for the focused view.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so any view in the window can close the keyboard.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun ScrollView.scroll(view: View) {
    val mTempWindowRect = IntArray(2)
    val mTempParentRect = IntArray(2)
    // Scrolling to 0 first makes the measured offset relative to the top of the content. The
    // target then stops a small padding below the top edge. Example: with the target at 900, the
    // scroll view at 200 and a 16 px padding, it scrolls to 684.
    view.requestFocus()
    this.scrollTo(0, 0)
    this.getLocationOnScreen(mTempParentRect)
    view.getLocationInWindow(mTempWindowRect)
    this.scrollTo(
        0,
        mTempWindowRect[1] - mTempParentRect[1] - resources.getDimensionPixelSize(R.dimen.padding_small)
    )
}

/**
 * Same steps as the ScrollView version, for NestedScrollView.
 */
fun NestedScrollView.scroll(view: View) {
    val mTempWindowRect = IntArray(2)
    val mTempParentRect = IntArray(2)
    view.requestFocus()
    this.scrollTo(0, 0)
    this.getLocationOnScreen(mTempParentRect)
    view.getLocationInWindow(mTempWindowRect)
    this.scrollTo(
        0,
        mTempWindowRect[1] - mTempParentRect[1] - resources.getDimensionPixelSize(R.dimen.padding_small)
    )
}

fun View.setFullOpacity() {
    // FULL_OPACITY is 1.0, the normal appearance.
    alpha = FULL_OPACITY
}

fun View.setOfflineTransparency() {
    // OFFLINE_TRANSPARENCY is 0.4, dimming the view to 40% alpha.
    alpha = OFFLINE_TRANSPARENCY
}

fun TextView.setHtml(html: String?) {
    // A null html sets the text to null. Otherwise the text comes from fromHtmlWithoutUrl.
    this.text = html?.fromHtmlWithoutUrl()
}

fun AppCompatImageView.toggleArrow(visible: Boolean) {
    // Up arrow when visible is true, down arrow otherwise.
    setImageResource(
        when {
            visible -> R.drawable.ic_arrow_up
            else -> R.drawable.ic_arrow_down
        }
    )
}

fun AppCompatImageView.toggleRedArrow(visible: Boolean) {
    // Same as toggleArrow, but with the red arrow drawables.
    setImageResource(
        when {
            visible -> R.drawable.ic_arrow_red_up
            else -> R.drawable.ic_arrow_red_down
        }
    )
}
fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)
}

fun TextView.clear() {
    text = ""
}

/**
 * Returns true only for the requested action, marking it consumed so the editor skips its default
 * handling. Other actions return false and keep the default behaviour. This replaces any editor
 * action listener already set.
 */
inline fun EditText.setImeActionListener(
    action: Int,
    crossinline listener: (textView: TextView, actionId: Int, keyEvent: KeyEvent?) -> Unit,
) {
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == action) {
            listener(v, actionId, event)
            true
        } else {
            false
        }
    }
}

fun EditText.setNextFocusIme(next: View) {
    // The Next action moves focus to the given view.
    setImeActionListener(EditorInfo.IME_ACTION_NEXT) { _, _, _ -> next.requestFocus() }
}

fun EditText.setCLoseKeyboardOnDone() {
    // The Done action drops focus and hides the keyboard.
    setImeActionListener(EditorInfo.IME_ACTION_DONE) { view, _, _ ->
        view.clearFocus()
        view.hideKeyboard()
    }
}

fun Group.addOnClickListener(listener: (View) -> Unit) {
    // Ids are looked up from the root view. Each referenced view must be found, or the non-null
    // assertion throws.
    referencedIds.forEach { rootView.findViewById<View>(it)!!.setOnClickListener(listener) }
}

inline fun TabLayout.addOnTabSelectedListener(crossinline block: (TabLayout.Tab) -> Unit) {
    // Only selection is forwarded, so tapping the current tab again does not invoke block.
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = block(tab)
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        }
    )
}

fun EditText.moveCaretToEnd() {
    // Places the caret after the last character.
    setSelection(text.length)
}
fun NestedScrollView.addBottomPaddingFromView(view: View?) {
    view?.let {
        // Posting waits until the given view has been measured, so its height is known.
        // clipToPadding false lets content scroll under that padding. A null view does nothing.
        post {
            clipToPadding = false
            setPadding(paddingLeft, paddingTop, paddingRight, it.height)
        }
    }
}

fun TransparentDialogProgressBar.toggle(show: Boolean) {
    if (show) {
        show()
    } else {
        dismiss()
    }
}

/**
 * Each call creates a new popup anchored below this view with 4 dp padding. Being
 * outside-touchable and focusable, it closes when the user touches outside it.
 */
fun View.showTooltip(text: String) {
    val popup = PopupWindow(context)
    val layout = TextView(context)
    layout.text = text
    layout.setPadding(4.toPixel(), 4.toPixel(), 4.toPixel(), 4.toPixel())
    layout.setBackgroundColor(ContextCompat.getColor(layout.context, R.color.gray_4a))
    layout.setTextColor(ContextCompat.getColor(layout.context, R.color.white_90))
    popup.contentView = layout
    popup.isOutsideTouchable = true
    popup.isFocusable = true
    popup.showAsDropDown(this)
}

private const val FULL_OPACITY = 1.0F
private const val OFFLINE_TRANSPARENCY = 0.4F

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Shows the view when [visible] is true, otherwise removes it from the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
