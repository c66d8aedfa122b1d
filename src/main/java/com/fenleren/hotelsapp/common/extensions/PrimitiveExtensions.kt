/*
 * Small independent helpers used across the app: density conversions through the system display
 * metrics, number formatting that rounds upward, span edits on text, string reshaping for
 * languages, analytics and snake case, and list helpers that map, chunk or pick elements.
 * String.chunked delegates to List.chunked, and replaceLanguageToAppLanguage builds on getLanguage
 * and toAppLanguage.
 */
package com.fenleren.hotelsapp.common.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.util.Patterns
import com.fenleren.hotelsapp.common.ClickableSpanNotUnderline
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

const val MILES_IN_KM = 0.62137
private const val NON_LATIN_CHARS_REGEX = "[^\\p{InBasic_Latin}\\p{InLatin-1Supplement}]"

fun Int.toDp(): Float = this / Resources.getSystem().displayMetrics.density
/**
 * Uses the system density and truncates, so at density 2.75 a value of 10 becomes 27.
 */
fun Int.toPixel(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun String.isAbsoluteUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

private fun Double.decimalFormat(length: Int): String {
    // The pattern "#." plus length hashes drops trailing zeros, and CEILING rounds toward positive
    // infinity, so 1.2341 with length 3 gives "1.235".
    val formatter = DecimalFormat("#.${"#".repeat(length)}").apply { roundingMode = RoundingMode.CEILING }
    return formatter.format(this)
}

fun Double.threeDecimalFormat() = decimalFormat(3)
fun Double.twoDecimalFormat() = decimalFormat(2)

fun Float?.getOrZero(): Float {
    return this ?: 0f
}

fun Spanned.removeUrlSpan(): SpannableString = SpannableString(this).also { spannable ->
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { spannable.removeSpan(it) }
}

inline fun String.clickableLink(linkText: String, crossinline onclick: () -> Unit): CharSequence {
    return try {
        SpannableString(this).apply {
            // If linkText is absent, indexOf gives -1, setSpan throws, and the catch returns the
            // plain string.
            indexOf(linkText).also { indexOfString ->
                setSpan(ClickableSpanNotUnderline { onclick() }, indexOfString, linkText.length + indexOfString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    } catch (error: Throwable) {
        this
    }
}

/**
 * True when no character lies outside Basic Latin and Latin-1 Supplement, so an empty string
 * counts as Latin.
 */
fun String.hasOnlyLatinChars(): Boolean = Pattern.compile(NON_LATIN_CHARS_REGEX).matcher(this).find().not()

fun String.toLowerCaseForAnalytics() = this.replace(" ", "-").lowercase(Locale.ROOT)

/**
 * minBy throws on an empty iterable, and runCatching turns that into null.
 */
fun <T, R : Comparable<R>> Iterable<T>.minByNullable(selector: (T) -> R): T? = runCatching {
    return minBy(selector)
}.getOrNull()

fun <T> T.doIfNull(block: () -> Unit): T {
    if (this == null) {
        block()
    }
    return this
}

fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList {
    // unzip keeps the pair order, so the i-th state set maps to the i-th color.
    val (states, colors) = mapping.unzip()
    return ColorStateList(states.toTypedArray(), colors.toIntArray())
}

val Int.isEven get() = this.divisibleBy(2)

val Int.isOdd get() = this.isEven.not()

fun Int.divisibleBy(number: Int): Boolean = (this % number) == 0

fun String.clearSpaces() = trim().replace(" ", "")

/**
 * "1234567" with sizes [2, 3] gives "12", "345" and "67".
 */
fun String.chunked(chunks: List<Int>): List<String> = toList().chunked(chunks).map { it.joinToString("") }

fun String.toAppLanguage() = if (!startsWith("app")) "app-$this" else this

// The language code is the second "/"-separated segment.
fun String.getLanguage(): String = split("/")[1]

/**
 * "/en/hotels" becomes "/app-en/hotels", while a code that already starts with "app" is left as
 * is.
 */
fun String.replaceLanguageToAppLanguage() = replaceFirst(getLanguage(), getLanguage().toAppLanguage())

// Splits into consecutive chunks of the given sizes, the rest goes into a last chunk; trailing empty chunks are dropped.
fun <T> List<T>.chunked(chunks: List<Int>): List<List<T>> =
    (0..chunks.size).map { index ->
        val sum = chunks.take(index).sum()
        drop(sum).let { if (index < chunks.size) it.take(chunks[index]) else it }
    }.asReversed().dropWhile(List<T>::isEmpty).asReversed()

fun String.toSnakeCase(): String {
    var snakeCase = ""

    // Runs once per character. An uppercase one is appended in lowercase, preceded by an
    // underscore unless it comes first, so "helloWorld" becomes "hello_world" and "Hello" becomes
    // "hello".
    fun Char.isSnakeTrigger() = when {
        isUpperCase() -> {
            snakeCase += (if (snakeCase.isNotEmpty()) "_" else "") + this.lowercaseChar()
            true
        }
        else -> {
            false
        }
    }

    forEach { if (it.isSnakeTrigger().not()) snakeCase += it }
    return snakeCase
}

inline fun <T> List<T>.mapIf(condition: (T) -> Boolean, block: (T) -> T): List<T> {
    return map {
        when {
            condition(it) -> block(it)
            else -> it
        }
    }
}

inline fun <T> List<T>.mapElement(element: T, block: (T) -> T): List<T> {
    return map {
        when(it) {
            element -> block(it)
            else -> it
        }
    }
}

fun <T, R, C : Collection<T>> C.ifNotEmpty(block: C.() -> R?): R? = takeIf { it.isNotEmpty() }?.run(block)
fun <R, C : CharSequence> C.ifNotEmpty(block: C.() -> R?): R? = takeIf { it.isNotEmpty() }?.run(block)

fun CharSequence.removeTrailingSpaceLines(): CharSequence {
    // Only trailing newline characters are cut, and a text that is empty or made only of newlines
    // yields "".
    val bound = this.indexOfLast { it != '\n' }
    if (bound < 0) return ""
    return this.subSequence(0, bound + 1)
}

fun Int.hasFlag(flag: Int): Boolean {
    // True when any bit of flag is also set in this value, so a zero flag always gives false.
    return (this and flag) != 0
}

fun String?.orElse(other: String) = this ?: other

fun Int?.orEmpty(): Any = this ?: ""

fun Double.toMiles() = this * MILES_IN_KM
