package com.fenleren.hotelsapp.support

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.interactor.RefreshLabelsCacheInteractor
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.common.view.materialcalendarview.MaterialCalendarView
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import java.io.File
import java.time.Duration

// What a user does on the app's screens, and what they read there: one copy of each, for every test.

/** A user's tap: the app's click listeners act only on a pressed view, and its buttons take no second tap for 100 ms. */
fun tap(view: View) {
    // A hidden or disabled view fails here rather than taking a click no user could make.
    check(view.isShown && view.isEnabled) { "not tappable: $view" }
    // The app's click listeners act only on a pressed view, so the view is pressed around the
    // click and released after it.
    view.isPressed = true
    view.performClick()
    view.isPressed = false
    // 150 ms runs past the buttons' 100 ms lock so the next tap counts, and it runs the
    // main-looper work the click posted.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
}

/** A user's tap on [view] where the window shows it: a view laid out outside the window takes none. */
fun tapOnScreen(view: View) {
    check(view.getGlobalVisibleRect(Rect())) { "not on the screen: $view" }
    tap(view)
}

/** The shown TextView under [root] that reads [text], if any. */
fun findText(root: View, text: String): TextView? = when {
    // A hidden parent hides its whole subtree, so none of its texts match.
    !root.isShown -> null
    root is TextView && root.text?.toString() == text -> root
    // Depth first in child order: with the same text twice, the earlier one in the tree wins.
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/**
 * Taps what holds the shown text [text], once it is shown: the text's view or its nearest clickable
 * ancestor, or (in the flat row layouts) a clickable child of that ancestor.
 */
fun tapText(root: View, text: String) {
    // Waits first, so a text the app shows later is still found. If it never shows, the failure
    // lists what was shown.
    waitForTexts(root, text)
    var v: View? = findText(root, text)
    while (v != null) {
        // Looks at the view itself, then at its direct children only, before it moves one parent
        // up.
        val target = v.takeIf { it.hasOnClickListeners() }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).firstOrNull { it.hasOnClickListeners() } }
        if (target != null) return tap(target)
        // Climbing ends at the decor view, whose parent is not a View.
        v = v.parent as? View
    }
    throw AssertionError("nothing clickable holds '$text'")
}

fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

/** The screen the app has started since last asked, if any: the end-of-life screen that any API call may open aside, and with [cls] given, only that one. */
fun startedScreen(from: Activity, cls: Class<*>? = null): Intent? = generateSequence { shadowOf(from).nextStartedActivity }
    .firstOrNull { it.component?.className != EolActivity::class.java.name && (cls == null || it.component?.className == cls.name) }

/** The next screen the app starts, once it has started one (see [startedScreen]). */
fun nextStarted(from: Activity, cls: Class<*>? = null): Intent {
    var next: Intent? = null
    // Each poll takes the started intents off the queue, and those that do not match are dropped
    // with it. A screen passed over here cannot be asked for later.
    waitUntil { startedScreen(from, cls)?.also { next = it } != null }
    return next!!
}

/** The next screen the app starts for a result (the end-of-life screen aside). */
fun nextStartedForResult(from: Activity): ShadowActivity.IntentForResult {
    var next: ShadowActivity.IntentForResult? = null
    // As in startedScreen, end-of-life intents are taken off the queue and dropped.
    waitUntil { generateSequence { shadowOf(from).nextStartedActivityForResult }
        .firstOrNull { it.intent.component?.className != EolActivity::class.java.name }?.also { next = it } != null }
    return next!!
}

/** Starts [cls] with [extras], as the app's routers do. */
fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, Any?>): T =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(bundleOf(*extras))).setup().get()

/** Starts the screen an intent of the app names (or [T] plainly), keeping its controller for results and restarts. */
inline fun <reified T : Activity> open(intent: Intent? = null): ActivityController<T> =
    (if (intent == null) Robolectric.buildActivity(T::class.java) else Robolectric.buildActivity(T::class.java, intent)).setup()

/** Hands the result [child] set back to [parent], as the system does when the child closes. */
fun returnResult(parent: ActivityController<out Activity>, started: Intent, child: Activity) {
    // The child sets its result before it finishes, so reading it earlier could miss it.
    waitUntil { child.isFinishing }
    // The result reaches the parent between a pause and a resume, in that order, as when a child
    // closes over it.
    parent.pause()
    shadowOf(parent.get()).receiveResult(started, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    parent.resume()
    waitUntil { true }
}

/** The texts of the dialog a user sees on top (its Compose content too): the last shown that is still showing. */
fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView
    ?.let { visibleTexts(it) + composeTexts(it) }.orEmpty()

/** Waits until [view] shows all [texts]; a timeout names what it showed. */
fun waitForTexts(view: View, vararg texts: String, shown: (View) -> List<String> = ::visibleTexts): List<String> {
    try {
        // containsAll ignores order and counts, so one shown copy meets a text that is wanted
        // twice.
        waitUntil { shown(view).containsAll(texts.toList()) }
    } catch (e: AssertionError) {
        // The timeout's own message is replaced by the wanted and shown texts.
        throw AssertionError("wanted ${texts.toList()}, shown ${shown(view)}")
    }
    return shown(view)
}

fun waitForTexts(activity: Activity, vararg texts: String) = waitForTexts(activity.window.decorView, *texts)

/** What the splash does before any screen: the labels from the backend into the app's cache. */
fun loadLabels() {
    runBlocking { GlobalContext.get().get<RefreshLabelsCacheInteractor>()(Unit) }
}

/** The text the app shows for the label [key], as its LabelManager resolves it. */
fun label(key: String, vararg values: Any?): String = GlobalContext.get().get<LabelManager>().getLabel(key, *values)

/** Signs in through the app's own sign-in interactor, as its sign-in screen does. */
fun signIn(user: String, password: String) = runBlocking {
    GlobalContext.get().get<SignInAndSaveUserInteractor>()(SignInAndSaveUserInteractor.Request(user, password))
}

/** The rows a list shows, laid out on a tall screen. */
fun rows(list: RecyclerView): List<View> {
    // With an exact 1080 x 20000 size, RecyclerView lays out every row that fits. Rows past 20000
    // px stay unbound and are not returned.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun rowWith(list: RecyclerView, text: String): View = rows(list).first { text in visibleTexts(it) }

/** The day cell of [date] in the app's calendar widget (its months start with the current one). */
fun dayCell(calendar: MaterialCalendarView, date: LocalDate): TextView {
    // Months count from the current one, so a date two months ahead gives position 2 and a past
    // month a negative one.
    val position = ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), date.withDayOfMonth(1)).toInt()
    calendar.scrollToPosition(position)
    rows(calendar)
    // A month that comes into view may have the app redraw the days while the list lays out (its month listener): once more then.
    val month = (calendar.findViewHolderForAdapterPosition(position) ?: calendar.also { it.requestLayout(); rows(it) }.findViewHolderForAdapterPosition(position))!!.itemView as ViewGroup
    // A cell's text is cut at its first non-digit, so a cell reading "12" over a price still
    // matches day 12. Cells that are not VISIBLE are skipped.
    return (0 until month.childCount).map { month.getChildAt(it) }.filterIsInstance<TextView>()
        .first { it.visibility == View.VISIBLE && it.text.split(Regex("\\D")).first() == "${date.dayOfMonth}" }
}

/** [this] view and every view under it. */
fun View.descendants(): List<View> =
    listOf(this) + (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList())

inline fun <reified T> View.all(): List<T> = descendants().filterIsInstance<T>()

/** The Compose semantics nodes under [view] (merged as a user's tap sees them, or each one). */
fun composeNodes(view: View, merged: Boolean = true): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> generateSequence(listOf(if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
        nodes.flatMap { it.children }.takeIf { it.isNotEmpty() }
    }.flatten().toList()
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it), merged) }
    else -> emptyList()
}

fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Texts of the Compose content under [view]. */
fun composeTexts(view: View): List<String> = composeNodes(view, false).flatMap { it.texts() }

/** Clicks the clickable Compose element under [view] that shows [text]. */
fun composeClick(view: View, text: String) {
    // Merged, so a clickable node carries the texts of its children. This throws when no clickable
    // node shows the text.
    composeNodes(view, true).first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** A tap on a link to [url] inside a web page, as the WebView hands it to its client. */
fun request(url: String) = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** Draws [view] into target/screens/[name].png as it shows (native graphics draws it; see LaunchApp). */
fun saveScreen(view: View, name: String): File? {
    // A view not yet laid out has zero size, and Bitmap.createBitmap rejects a zero width or
    // height.
    if (view.width == 0 || view.height == 0) return null
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The path is relative to the working directory of the test run.
    val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

fun saveScreen(activity: Activity, name: String) = saveScreen(activity.window.decorView, name)

/** The app's string names and the backend's label keys: text that a user should never read. */
private val keys: Set<String> by lazy {
    // Only top-level entries whose values are objects count, and the keys inside them are the
    // label keys.
    val labels = Gson().fromJson(Screens::class.java.getResource("/backend/labels.json")!!.readText(), JsonObject::class.java)
    R.string::class.java.fields.map { it.name }.toSet() + labels.entrySet().filter { it.value.isJsonObject }.flatMap { it.value.asJsonObject.keySet() }
}

/**
 * Exists only to give getResource a class, and the path starts at the classpath root.
 */
private object Screens

/** Fails when a control under [roots] shows a raw string or label key, or a tappable one shows no word (its own, or a shown label's that names it with labelFor). */
fun assertReadsAsWords(vararg roots: View) {
    val faults = mutableListOf<String>()
    val labelled = roots.flatMap { it.all<TextView>() }.filter { it.isShown && !it.text.isNullOrBlank() }.map { it.labelFor }.toSet()
    fun check(v: View) {
        if (!v.isShown) return
        // An EditText shows what the user typed, so it is not checked.
        if (v is TextView && v !is EditText) {
            val text = v.text?.toString()?.trim().orEmpty()
            // A view with no resource entry name is reported as "?".
            val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?")
            if (text in keys) faults += "$name shows the key '$text'"
            if (text.isEmpty() && (v is Button || v.hasOnClickListeners()) && v.id !in labelled) faults += "$name is a control with no word"
        }
        if (v is ViewGroup) (0 until v.childCount).forEach { check(v.getChildAt(it)) }
    }
    roots.forEach(::check)
    // All faults are gathered before failing, together with every visible text.
    if (faults.isNotEmpty()) throw AssertionError("$faults in ${roots.flatMap { visibleTexts(it) }}")
}

fun assertReadsAsWords(activity: Activity) = assertReadsAsWords(activity.window.decorView)
