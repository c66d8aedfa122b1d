/*
 * Top-level helpers that turn dates, prices, points, locales and device data into display strings
 * and URLs, using no shared state. The date helpers parse ISO text with threetenbp and reformat it
 * with the pattern constants below. Parsing falls back from date to date-time, and formatting
 * falls back from date-time to date-only, so callers may pass either form. The price and point
 * helpers format cash with the device locale and the price's own currency code, and they take
 * their point and occupancy labels from the LabelManager.
 */
package com.fenleren.hotelsapp.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.isAbsoluteUrl
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.SendEmailTopic
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Patterns with E, LLL, MMM or a are given to DateTimeFormatter.ofPattern without an explicit
 * locale, so their text follows the default locale.
 */
const val DATE_REQUEST_FORMAT = "yyyy-MM-dd"
const val EDIT_SEARCH_DATE = "E, dd LLL yyyy"
const val NIGHTS_FORMAT_DATE = "LLL dd"
const val GLOBAL_DATE_FORMAT = "LLL dd, yyyy"
const val GLOBAL_DATE_FORMAT_EXTENDED = "LLL dd, yyyy"
const val GLOBAL_DATE_FORMAT_WITH_HOURS = "LLL dd, yyyy h a"
const val MONTH_DAY_YEAR_FORMAT_DATE = "MMM dd, yyyy"
const val CHECK_IN_CHECK_OUT_FORMAT_DATE = "E LLL dd, yyyy"
const val SEARCH_HEADER_FORMAT = "LLL dd"
const val THOUSANDS_FORMATER_COMA = "###,###"
const val HOURS_12_FORMAT = "h:mm a"
const val HOURS_24_FORMAT = "HH:mm"
const val EDIT_BOOKINGS_TIME = "h a"
const val DAY_MONTH_FORMAT_DATE = "E dd, LLL yyyy"
const val DAY_MONTH_YEAR_FORMAT_DATE = "dd/MM/yyyy"
const val DAY_MONTH_COMPLETE_FORMAT_DATE = "EEEE dd LLLL yyyy"
const val BASE_DISPUTE_RESOLUTION_URL = "https://europa.eu/european-union/index_de/"
const val DAY_MONTH_YEAR_SPACE_FORMAT_DATE = "dd LLL yyyy"

const val APP_TRUE_PARAM = "?app=true"

private const val BASE_URL = "https://www.hotelbooking.example"
private const val IMAGE_BASE_TRIPADVISOR_URL = "http://www.tripadvisor.com/img/cdsi/img2/ratings/traveler/"

/**
 * A url that is already absolute, or still carries an unfilled "impolicy=%s" placeholder, is
 * returned as is and params are dropped; a null url yields "null" appended to base.
 */
fun completeUrl(base: String = BASE_URL, url: String?, params: String = ""): String =
    if (url != null && (url.isAbsoluteUrl() || url.contains("impolicy=%s"))) {
        url
    } else {
        "$base$url$params"
    }

fun completeImageUrl(base: String = BASE_URL, path: String?, params: String = ""): String =
    completeUrl(base, path, params)

/**
 * Unlike the overload above, there is no base and no absolute-url check: url and params are simply
 * joined.
 */
fun completeImageUrl(url: String, params: String = ""): String = "$url$params"

fun completeImageTripadvisorUrl(path: String): String =
    "$IMAGE_BASE_TRIPADVISOR_URL$path-MCID-5.png"

fun completeImageTripadvisorIndividualUrl(path: String): String =
    "${IMAGE_BASE_TRIPADVISOR_URL}s$path-MCID-5.png"

/**
 * The date-only parse is tried first; if it fails, a full date-time is accepted and its time is
 * dropped. If neither form parses, the date-time parse exception propagates.
 */
fun parseIsoDate(date: String): LocalDate = runCatching {
    LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE)
}.getOrElse {
    parseIsoDateTime(date).toLocalDate()
}

fun parseIsoDateTime(date: String): LocalDateTime = LocalDateTime.parse(date, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

fun parseIsoOffsetDateTime(date: String): LocalDateTime = LocalDateTime.parse(date, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun formatIsoDate(date: LocalDate): String = date.format(DateTimeFormatter.ISO_LOCAL_DATE)

fun formatIsoDate(date: LocalDateTime): String = date.toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE)

fun formatIsoDateOfPattern(date: LocalDateTime): String = date.format(DateTimeFormatter.ofPattern(GLOBAL_DATE_FORMAT))

fun formatIsoDateTime(date: LocalDateTime): String = date.format(DateTimeFormatter.ofPattern(GLOBAL_DATE_FORMAT_WITH_HOURS))

/**
 * A null input gives "". Text that does not parse as a date-time is shown in ISO date form instead
 * of the pattern with hours, and input that fails both parses throws.
 */
fun parseAndFormatIsoDateTime(date: String?): String = runCatching {
    date?.let { formatIsoDateTime(parseIsoDateTime(it)) } ?: ""
}.getOrElse {
    parseAndFormatIsoDate(date)
}

fun parseAndFormatIsoDate(date: String?): String = date?.let {
    val parsedDate = parseIsoDate(it)
    formatIsoDate(parsedDate)
} ?: ""

/**
 * The cash amount wins when undiscountedAmount is present. Otherwise only points above zero are
 * shown, with the label appended with no space between. Null is returned when neither is
 * available.
 */
fun formatUnDiscountedPrice(price: Price?, labelManager: LabelManager): String? {
    return price?.let { currentPrice ->
        currentPrice.undiscountedAmount?.let {
            val localeDevice = Locale.getDefault()
            val numberFormat = NumberFormat.getCurrencyInstance(localeDevice).apply {
                currency = Currency.getInstance(currentPrice.currency)
            }
            numberFormat.format(it.toDouble())
        }
    } ?: price?.points?.undiscountedPoints?.takeIf { it > 0 }?.let {
        "$it${labelManager.getLabel(R.string.srPoints)}"
    }
}

/**
 * The label becomes a literal suffix of the DecimalFormat pattern, so 12345 formats as "12,345 "
 * followed by the label. The grouping separator comes from the default locale.
 */
fun formatPoints(context: Context, points: Int): String =
    DecimalFormat("$THOUSANDS_FORMATER_COMA ${context.getLabelManager().getLabel(R.string.srPoints)}").format(points)

fun formatPoints(context: Context, price: Price?): String =
    price?.points?.let {
        formatPoints(context, it.points)
    } ?: ""

/**
 * When price is null, both sides are empty and only the separator remains.
 */
fun formatPointsAndCash(context: Context, price: Price?, separator: String): String =
    "${price?.format() ?: ""}$separator${formatPoints(context, price)}"

/**
 * This returns a drawable resource id, not a path; getIdentifier yields 0 when no
 * "spinner_default" drawable exists.
 */
fun getSpinnerImagePath(context: Context) =
    context.resources.getIdentifier("spinner_default", "drawable", context.packageName)

/**
 * position is zero-based, so (0, 5) gives "1/5".
 */
fun formatCounterIndicator(position: Int, total: Int) = "${position + 1}/$total"

/**
 * The children part is left out only when children is null; a count of zero is still shown.
 */
fun formatOccupancy(context: Context, adults: Int, children: Int?) =
    "$adults ${context.getLabelManager()
        .getPlurals(R.string.sbAdults1, adults)} ${
        children?.let {
            ", $children ${
            context.getLabelManager().getPlurals(R.string.sbChildren1, children)
            }"
        } ?: ""
    }"

// Builds the flag from the two regional indicator symbols of the country part of a locale code
fun String.toFlagEmoji(): String? {
    // Examples: "en-US" and "en_us" give "US", "esp" gives "es", "de" gives "de", and a single
    // character gives null. The input needs a character after the first separator, or split()[1]
    // throws.
    val countryCode = when {
        contains("-") -> split("-")[1]
        contains("_") -> split("_")[1]
        length > 2 -> take(2)
        length == 2 -> this
        else -> null
    }
    // After upper-casing, each letter is shifted from 'A' into the regional indicator range, so
    // "US" becomes two indicator code points.
    return countryCode?.toUpperCase()?.takeIf { it[0].isLetter() || it[1].isLetter() }?.let {
        val flagOffset = 0x1F1E6
        val asciiOffset = 0x41
        val firstLetter = Character.codePointAt(it, 0) - asciiOffset + flagOffset
        val secondLetter = Character.codePointAt(it, 1) - asciiOffset + flagOffset
        String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }
}

/**
 * This produces "app-" plus the lower-cased language and country, for example "app-en-us", the
 * shape the three parsers below expect.
 */
fun getFormattedDeviceLanguage() = String.format(
    "%s-%s-%s",
    "app",
    Locale.getDefault().language,
    Locale.getDefault().country
).toLowerCase(Locale.US)

fun removeFormatOfAppLanguage(formatLanguage: String) = formatLanguage.replace("app-", "")

/**
 * Index 1 is the language and index 2 is the country. Input with fewer dash-separated parts throws
 * IndexOutOfBoundsException.
 */
fun getLanguageCodeOfAppLanguage(formatLanguage: String) = formatLanguage.split("-")[1]

fun getCountryCodeOfAppLanguage(formatLanguage: String) = formatLanguage.split("-")[2]

/**
 * languageAction, contactMethod and the topic code are inserted into the URL without encoding.
 */
fun getSendEmaiByTopicUrl(sendEmailTopic: SendEmailTopic, languageAction: String, contactMethod: String) =
    BASE_URL + languageAction + "?contactMethod=" + contactMethod + "&topic=${sendEmailTopic.code}"

/** An empty result is a request the system cut short (another was still open): nothing was granted. */
fun areGranted(grantResults: IntArray) = grantResults.isNotEmpty() && grantResults.all { it != PackageManager.PERMISSION_DENIED }

fun formatFeedBackEmailBody(): String {
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL

    // When the model string already starts with the manufacturer, only the model is shown, so the
    // brand does not appear twice.
    return ("Spain \n" + if (model.startsWith(
            manufacturer
        )
    ) {
        model.capitalize()
    } else {
        manufacturer.capitalize() + " " + model.capitalize()
    } + " \n8.7.0")
}

/**
 * A null label stays null; any other label only gains the fixed prefix.
 */
fun formatBedTypeLabel(label: String?): String? = label?.let {
    "bo$it"
}

/**
 * For example, 13:05 gives "13:05", while to12format gives "1:05 PM", with the AM/PM text taken
 * from the default locale.
 */
fun LocalTime.to24format(): String {
    val formatter = DateTimeFormatter.ofPattern(HOURS_24_FORMAT)
    return format(formatter)
}

fun LocalTime.to12format(): String {
    val formatter = DateTimeFormatter.ofPattern(HOURS_12_FORMAT)
    return format(formatter)
}
