/*
 * Turns HTML strings into styled text and decides what happens to each link inside it. Parsing
 * always uses HtmlCompat legacy mode. Each resulting URLSpan is then removed, kept, rewritten with
 * a completed address, or swapped for a click span that hands the address to a caller-supplied
 * callback. The private helpers share one step: they read a span's range before detaching it, then
 * attach the replacement over the same range.
 */
package com.fenleren.hotelsapp.common.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.ClickableSpanNotUnderline
import com.fenleren.hotelsapp.common.ClickableSpanWithLine

fun String?.fromHtmlWithoutUrl() : SpannableString? {
    // A null receiver yields null without parsing. Otherwise the no-argument fromHtml overload is
    // used, because Kotlin prefers it over the one whose parameters all have defaults.
    return if (this == null) null else fromHtml().removeUrlSpan()
}

fun String.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun TextView.setHtmlTextWithUrlClickable(htmlText: String, onclick: (String) -> Unit) {
    val linkTextColor = ContextCompat.getColor(context, R.color.rusty_red)

    // Without LinkMovementMethod the TextView does not route taps to the clickable spans.
    movementMethod = LinkMovementMethod.getInstance()
    val spannable = SpannableStringBuilder(htmlText.fromHtml())
    val urls = spannable.getSpans(
            0, spannable.length, URLSpan::class.java
    )
    urls.forEach { urlSpan ->
        val spanUrl: String = urlSpan.url
        val spanStart = spannable.getSpanStart(urlSpan)
        val spanEnd = spannable.getSpanEnd(urlSpan)
        // The URLSpan is detached so that only the callback handles the tap. Its start and end are
        // read first, because they are lost once the span is removed.
        spannable.removeSpan(urlSpan)
        spannable.setSpan(
                ClickableSpanWithLine { onclick(spanUrl) },
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
                ForegroundColorSpan(linkTextColor),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannable
}

fun String.fromHtml(
    withLinks: Boolean = false,
    autoCompleteRelativeLinks: Boolean = false,
    onclick: ((String) -> Unit)? = null,
): SpannableStringBuilder {
    val spannable: SpannableStringBuilder = SpannableStringBuilder(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))
    val urls = spannable.getSpans(
        0, spannable.length, URLSpan::class.java
    )

    urls.forEach { urlSpan ->
        val spanUrl: String = urlSpan.url
        // A relative address is completed by prefixing the fixed base address only when
        // autocompletion is on. For example, "/rooms" becomes the base followed by "/rooms", while
        // absolute addresses stay unchanged.
        val completeUrl = if (autoCompleteRelativeLinks && !spanUrl.isAbsoluteUrl())
            spanUrl.getCompleteWithBaseUrl()
        else spanUrl
        // Links are dropped when disabled, or when relative and not completed
        if (withLinks && !spanUrl.isAbsoluteUrl() && !autoCompleteRelativeLinks
            || !withLinks
        ) {
            spannable.removeSpan(urlSpan)
        } else if (onclick != null) {
            // The click span receives the completed address, so relative links still resolve here
            // when autocompletion is on.
            spannable.replaceUrlSpanWithClickable(urlSpan) { onclick(completeUrl) }
        } else if (autoCompleteRelativeLinks && !spanUrl.isAbsoluteUrl()) {
            // This branch runs only without a callback: a relative link gets a URLSpan with the
            // completed address. An absolute link matches no branch and keeps its original span.
            spannable.replaceUrlSpan(urlSpan, completeUrl)
        }
    }
    return spannable
}

private fun String.getCompleteWithBaseUrl() =
        "https://www.brand-site.example" + this

private fun SpannableStringBuilder.replaceUrlSpanWithClickable(
        span: URLSpan,
        onclick: () -> Unit
) {
    replaceSpan(span, ClickableSpanNotUnderline { onclick() })
}

private fun SpannableStringBuilder.replaceSpan(span: URLSpan, newSpan: Any) {
    // The range is read before removal because a detached span no longer reports its start and
    // end.
    val urlSpanStart = this.getSpanStart(span)
    val urlSpanEnd = this.getSpanEnd(span)
    this.removeSpan(span)
    this.setSpan(
            newSpan,
            urlSpanStart,
            urlSpanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}


private fun SpannableStringBuilder.replaceUrlSpan(
        span: URLSpan,
        newUrl: String
) {
    replaceSpan(span, URLSpan(newUrl))
}
