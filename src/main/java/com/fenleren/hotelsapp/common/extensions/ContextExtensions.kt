/*
 * Collects Context, Activity, Intent, PackageManager and ContentResolver extensions used across
 * screens for navigation, keyboard handling, label lookup, alert dialogs, resource lookup and map
 * marker bitmaps. Most dialog and text helpers get their strings through getLabelManager, which
 * prefers the manager held by the RadissonApp application object. Marker helpers build a drawable
 * resource name with findIconResourceId, then scale that drawable to the fixed mapMarkerHeight.
 * The Activity dialog helpers check isFinishing before showing anything.
 */
package com.fenleren.hotelsapp.common.extensions

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.content.res.TypedArray
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.RadissonApp
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.data.cache.LabelsCache
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.main.view.MainActivity

import java.util.Locale

/**
 * Name fragments joined by findIconResourceId to form drawable resource names; only
 * MARKER_ICON_PREFIX is used in this file.
 */
const val MARKER_ICON_PREFIX = "marker_"
const val POI_ICON_PREFIX = "poi_"
const val PREFIX_CIRCULAR_IMAGE = "circular_"
const val WHITE_SUFFIX = "_white"

/**
 * Falls back to a new, unattached View when nothing has focus.
 */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: View(this))

/**
 * Builds an explicit Intent for T and lets block add extras or flags before the Intent is
 * returned.
 */
inline fun <reified T> Context.newIntent(block: (Intent) -> Unit = {}) =
    this.let { Intent(it, T::class.java).apply { block(this) } }

inline fun <reified T> Context.startActivity(block: (Intent) -> Unit = {}) {
    newIntent<T>(block).let { startActivity(it) }
}

/**
 * Starts an implicit Intent for the given action string; block runs first so it can set data or
 * extras.
 */
fun Context.startActivity(action: String, block: (Intent) -> Unit = {}) {
    Intent(action).let {
        block(it)
        startActivity(it)
    }
}

inline fun <reified T> Activity.startActivityForResult(
    requestCode: Int,
    options: Bundle? = null,
    block: (Intent) -> Unit = {}
) {
    newIntent<T>(block).let { startActivityForResult(it, requestCode, options) }
}

/**
 * setResult runs before onBackPressed so the result is in place when the activity goes back.
 */
fun Activity.sendActivityResult(resultCode: Int = Activity.RESULT_OK, block: (Intent) -> Unit) {
    Intent().let {
        block(it)
        setResult(resultCode, it)
        onBackPressed()
    }
}

/**
 * Launches this Intent on top of a rebuilt task, so going back from it lands on MainActivity
 * instead of the previous screen.
 */
fun Intent.startActivityWithHomeStack(context: Context) {
    TaskStackBuilder.create(context)
        // add MainActivity's parents to the stack
        .addParentStack(MainActivity::class.java)
        // add MainActivity as the root of a fresh task
        .addNextIntent(
            Intent(
                context,
                MainActivity::class.java
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) })
        .addNextIntent(this)
        .startActivities()
}

/**
 * Same as the Intent version, but builds the explicit Intent for T itself and applies block first.
 */
inline fun <reified T> Context.startActivityWithHomeStack(block: (Intent) -> Unit = {}) {
    this.let {
        val intent = it.run { Intent(this, T::class.java).apply { block(this) } }
        intent.startActivityWithHomeStack(it)
    }
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Without a RadissonApp application context, a new LabelManager with an empty LabelsCache is
 * created on every call, so nothing is shared between calls.
 */
fun Context.getLabelManager(): LabelManager = (applicationContext as? RadissonApp)?.labelManager
        ?: LabelManager(this, LabelsCache(), null)

val Context.labelManager: LabelManager
    @JvmName("labelManager") get() = getLabelManager()

/**
 * Both overloads forward the key and the values array to the shared LabelManager.
 */
fun Context.getLabel(key: Int, vararg values: Any?) =
    getLabelManager().getLabel(key, values)

fun Context.getLabel(key: String, vararg values: Any?) =
    getLabelManager().getLabel(key, values)

/**
 * versionName is nullable on the platform API, so this is null if the package declares no version
 * name.
 */
val Context.versionName: String? get() = packageManager.getPackageInfo(packageName, 0).versionName

/**
 * Resolves the string resource through the label manager, then shows the same error dialog as the
 * message overload.
 */
fun Activity.showServiceAlertError(
    title: String? = null,
    @StringRes resourceId: Int,
    screenTitle: String? = null,
    onAccept: () -> Unit = {}
) {
    showServiceAlertError(title, getLabelManager().getLabel(resourceId), screenTitle, onAccept)
}

fun Activity.showServiceAlertError(
    title: String? = null,
    message: String,
    screenTitle: String? = null,
    onAccept: () -> Unit = {}
) {
    // Skips the dialog when the activity is finishing, so no dialog is attached to a closing
    // window.
    if (!isFinishing) {
        CustomDialogView(
            this,
            DialogBody(
                title = title
                    ?: getLabelManager().getLabel(R.string.errBoGenericModalTitle),
                body = message,
                screenTitle = screenTitle
            ),
            {
                // The dialog's accept action only runs the caller's callback.
                onAccept()
            },
            isError = true
        ).show()
    }
}

fun Activity.showInfoAlert(
    title: String? = null,
    message: String,
    screenTitle: String? = null,
    acceptButton: String? = null,
    cancelButton: String? = null,
    acceptButtonClicked: (CustomDialogView) -> Unit = {},
    cancelButtonClicked: (CustomDialogView) -> Unit = {}
) {

    // The message is first tried as a label key; when that lookup is blank the raw text is shown,
    // e.g. an unknown key "Saved" displays "Saved".
    if (!isFinishing) {
        CustomDialogView(
            this,
            DialogBody(
                title = title,
                body = getLabelManager().getLabel(message).ifBlank { message },
                acceptButton = acceptButton,
                cancelButton = cancelButton,
                screenTitle = screenTitle
            ),
            acceptButtonClicked,
            cancelButtonClicked,
            isError = false
        )
            .show()
    }
}

/**
 * One-button info dialog whose accept text is the bmmOk label; the cancel action does nothing.
 */
fun Activity.showSimpleInfoAlert(
    @StringRes message: Int,
    acceptButtonClicked: (CustomDialogView) -> Unit = {}
) {
    if (!isFinishing) {
        CustomDialogView(
            this,
            DialogBody(
                body = getLabelManager().getLabel(message),
                acceptButton = getLabelManager().getLabel(R.string.bmmOk)
            ),
            acceptButtonClicked,
            {},
            false,
            false
        )
            .show()
    }
}

fun Activity.showServiceAlertError(error: DomainException?) {
    // Uses the exception's label when there is one; a null error or a null label falls back to the
    // generic error text.
    val msg = error?.label?.let { getLabelManager().getLabel(it) }
    showServiceAlertError(
        message = msg ?: getLabelManager().getLabel(R.string.errBmGenericError)
    )
}

/**
 * Always titled with the generic modal title; the single callback receives the dialog so the
 * caller decides what happens next.
 */
fun Activity.showUnrecoverableAlertError(
    error: DomainException?,
    onButtonClicked: (CustomDialogView) -> Unit
) {
    if (!isFinishing) {
        val title = getLabelManager().getLabel(R.string.errBoGenericModalTitle)
        val msg = error?.label?.let { getLabelManager().getLabel(it) }

        CustomDialogView(
            this,
            DialogBody(title, body = msg ?: getLabelManager().getLabel(R.string.errBmGenericError)),
            onButtonClicked,
            isError = true
        ).show()
    }
}

/**
 * Fixed pixel height every map marker bitmap is scaled to.
 */
private val mapMarkerHeight = 60.toPixel()
fun Context.areNotificationsEnabled(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * On API 23 and later the platform getColor is called directly; older versions go through
 * ContextCompat.
 */
fun Context.findColor(@ColorRes colorId: Int) = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
    getColor(colorId)
else ContextCompat.getColor(this, colorId)

fun Context.getAccessibilityEnabled(): Boolean {
    val am = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return am.isEnabled
}

/**
 * Returns the _ID of the first calendar row the query yields; when the cursor has no rows, ids
 * keeps its preset value and 1 is returned.
 */
fun ContentResolver.getCalendarId(): Int {
    val projection: Array<out String> = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME)
    var names: Array<String?> = arrayOfNulls<String>(1)
    var ids = IntArray(1)
    ids[0] = 1
    val cursor: Cursor = this.query(Uri.parse("content://com.android.calendar/calendars"), projection, null, null, null)!!
    // Reads every row into ids and names, one per position, advancing the cursor after each read.
    if (cursor.moveToFirst()) {
        names = arrayOfNulls(cursor.count)
        ids = IntArray(cursor.count)
        for (i in names.indices) {
            ids[i] = cursor.getInt(0)
            names[i] = cursor.getString(1)
            cursor.moveToNext()
        }
    }
    cursor.close()
    // Only the first row's id leaves this method.
    return ids[0]
}

/**
 * getPackageInfo throws NameNotFoundException for an unknown package, which is turned into false.
 */
fun PackageManager.isPackageInstalled(packageName: String): Boolean {
    val HEREAPP_PACKAGE = packageName
    return try {
        this.getPackageInfo(HEREAPP_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * The dimension is truncated to whole pixels, e.g. 12.7 becomes 12.
 */
fun Context.getDimension(dimension: Int): Int = resources.getDimension(dimension).toInt()

fun Context.getCompatDrawable(@DrawableRes resourceId: Int): Drawable? =
    ContextCompat.getDrawable(this, resourceId)

fun Context.getCompatColor(@ColorRes resourceId: Int): Int =
    ContextCompat.getColor(this, resourceId)

/**
 * Normalizes the name to a drawable resource name: "Hotel-Pin Blue" with prefix "marker_" becomes
 * "marker_hotel_pin_blue". getIdentifier returns 0 when no such drawable exists.
 */
fun Context.findIconResourceId(
    iconName: String,
    prefix: String? = "",
    suffix: String? = ""
): Int {
    return this.resources.getIdentifier(
        prefix + iconName.replace("-", "_").replace(" ", "_").lowercase(
            Locale.US
        ) + suffix, "drawable",
        packageName
    )
}

/**
 * Returns null when no drawable matches the name; otherwise a bitmap of mapMarkerHeight pixels
 * high with the icon's own width-to-height ratio.
 */
fun Context.getMarkerBitMapDescriptor(
    iconName: String,
    addPrefix: Boolean = false
): BitmapDescriptor? {

    // This first load is only used to read the intrinsic size.
    val pinIcon = ResourcesCompat.getDrawable(
        resources,
        findIconResourceId(
            iconName, if (addPrefix) MARKER_ICON_PREFIX else ""
        ), null
    )

    var retval: BitmapDescriptor? = null

    pinIcon?.let { drawable ->
        val ratio = runCatching {
            // For a 40 by 80 intrinsic size the ratio is 0.5, so the width becomes half of
            // mapMarkerHeight.
            val ratio = drawable.intrinsicWidth.toDouble() / drawable.intrinsicHeight
            ratio
        }.getOrDefault(1.0)

        val mapPinWidth = (mapMarkerHeight * ratio).toInt()

        // Loads the drawable again and rasterizes it at the computed width and height.
        val pinIconScaled = ResourcesCompat.getDrawable(
            resources,
            findIconResourceId(
                iconName,
                if (addPrefix) MARKER_ICON_PREFIX else ""
            ), null
        )?.toBitmap(
            mapPinWidth, mapMarkerHeight
        )

        retval = pinIconScaled?.let { BitmapDescriptorFactory.fromBitmap(it) }
    }
    return retval
}

/**
 * Faz o wrap da chamada do [Context.obtainStyledAttributes] com o try/finally e recycle do TypedArray
 * Evita chamar obtainStyledAttributes(null) e esquecer de chamar o recycle()
 */
inline fun Context.getStyledAttributes(attrs: AttributeSet?, style: IntArray, block: TypedArray.() -> Unit): Unit? {
    // With null attrs, block never runs and the result is null; otherwise block runs on the
    // TypedArray and it is recycled even if block throws.
    return if (attrs != null) {
        obtainStyledAttributes(attrs, style).let { typedArray ->
            try {
                with(typedArray, block)
            } finally {
                typedArray.recycle()
            }
        }
    } else {
        null
    }
}

/**
 * Opens a fixed web page as text/html through ACTION_VIEW.
 */
fun Context.openRowHome() {
    val uri = Uri.parse("https://www.brand-site.example/en-us")
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(uri, "text/html")
    startActivity(intent)
}

/**
 * Inflates the leaving-region layout, fills every text through the label manager, and wires the
 * continue and cancel buttons.
 */
fun Context.showExitRegionDialogCustomView(
    @DrawableRes icon: Int = R.drawable.ic_info_red,
    @StringRes message: Int,
    @StringRes continueLabel: Int,
    @StringRes continueButton: Int,
    @StringRes cancelLabel: Int,
    @StringRes cancelButton: Int,
    @StringRes title: Int? = null,
    onAccept: (AlertDialog) -> Unit
) {
    LayoutInflater.from(this).inflate(R.layout.custom_view_leaving_region_dialog, null).let { view ->
        AlertDialog.Builder(this).setView(view).create().also { alertDialog ->
            alertDialog.setCancelable(true)
            // Back can close the dialog, but a tap outside it cannot.
            alertDialog.setCanceledOnTouchOutside(false)

            view.findViewById<ImageView>(R.id.leavingRegionDialogIcon).setImageResource(icon)
            title?.let {
                view.findViewById<CustomTextView>(R.id.leavingRegionDialogTitle).text =
                    getLabelManager().getLabel(it)
            }
            // the title row is only shown when a title was given
            view.findViewById<CustomTextView>(R.id.leavingRegionDialogTitle).visibility =
                if (title != null) View.VISIBLE else View.GONE
            view.findViewById<CustomTextView>(R.id.leavingRegionDialogMessage).text =
                getLabelManager().getLabel(message)
            view.findViewById<CustomTextView>(R.id.leavingRegionDialogContinueLabel).text =
                getLabelManager().getLabel(continueLabel)
            view.findViewById<CustomButton>(R.id.leavingRegionDialogContinueButton).text =
                getLabelManager().getLabel(continueButton)
            view.findViewById<CustomTextView>(R.id.leavingRegionDialogCancelLabel).text =
                getLabelManager().getLabel(cancelLabel)
            view.findViewById<CustomButton>(R.id.leavingRegionDialogCancelButton).text =
                getLabelManager().getLabel(cancelButton)

            // Continue dismisses the dialog first, then hands the dismissed dialog to onAccept.
            view.findViewById<CustomButton>(R.id.leavingRegionDialogContinueButton).setOnClickListener {
                alertDialog.dismiss()
                onAccept(alertDialog)
            }
            // Cancel only dismisses; onAccept is not called.
            view.findViewById<CustomButton>(R.id.leavingRegionDialogCancelButton).setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.show()
        }
    }
}
