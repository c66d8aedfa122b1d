/*
 * Renders an HTML string as Compose text with tappable links. HtmlText parses the HTML with
 * fromHtml and removeTrailingSpaceLines, then toAnnotatedString turns the resulting spans into
 * Compose styles and "url" annotations. The Text's onTextLayout callback stores its layout result
 * in state. The tap detector reads that result to map a touch position to a character offset and
 * find the annotation there. Until the first layout is reported, the stored result is null and
 * taps do nothing.
 */
package com.fenleren.hotelsapp.common.view.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.fullstory.instrumentation.InstrumentInjector
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.fromHtml
import com.fenleren.hotelsapp.common.extensions.removeTrailingSpaceLines

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    colorUrl: Color = colorResource(id = R.color.rusty_red),
    style: TextStyle = LocalTextStyle.current,
    withLinks: Boolean = true,
    autoCompleteRelativeLinks: Boolean = false,
    onLinkClick: ((link: String) -> Unit)? = null
) {
    // withLinks and autoCompleteRelativeLinks go straight to fromHtml, so they decide which
    // URLSpans exist for the conversion below to turn into links. This parsing and conversion runs
    // again on every recomposition.
    val spanned = html.fromHtml(withLinks, autoCompleteRelativeLinks).removeTrailingSpaceLines()
    val annotatedString = spanned.toAnnotatedString(colorUrl)
    val uriHandler = LocalUriHandler.current

    // Kept in remembered state so the gesture coroutine, which runs outside composition, always
    // reads the latest layout delivered by onTextLayout.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Taps on a "url" annotation go to onLinkClick, or to the UriHandler when no callback is given
    val modifierWithPointerInputModifier = modifier.pointerInput(annotatedString, onLinkClick, uriHandler) {
        detectTapGestures { offsetPosition ->
            layoutResult?.let { textLayoutResult ->
                val offset = textLayoutResult.getOffsetForPosition(offsetPosition)
                // Passing the same start and end asks for annotations covering the tapped
                // character. Only the first match is used, so any overlapping annotation after it
                // is ignored.
                annotatedString.getStringAnnotations(start = offset, end = offset)
                    .firstOrNull()?.let { result ->
                        if (result.tag == "url") {
                            if (onLinkClick != null) {
                                onLinkClick(result.item)
                            } else {
                                uriHandler.openUri(result.item)
                            }
                        }
                    }
            }
        }
    }

    // The pointer modifier and onTextLayout belong to the same Text, so tap positions and layout
    // offsets share one coordinate space.
    Text(
        text = annotatedString,
        modifier = modifierWithPointerInputModifier,
        color = color,
        style = style,
        onTextLayout = { result ->
            layoutResult = result
        }
    )
}

/**
 * Appends the plain text at offset 0 unchanged, so each Android span's start and end indices can
 * be reused directly as Compose ranges. For example, a URLSpan over "Click here" at 0 to 10
 * becomes a coloured, underlined style and a "url" annotation over 0 to 10.
 */
fun CharSequence.toAnnotatedString(colorUrl: Color): AnnotatedString =
    if (this is Spanned) {
        val spannableString = this
        buildAnnotatedString {
            append(spannableString.toString())
            spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { urlSpan ->
                val start = spannableString.getSpanStart(urlSpan)
                val end = spannableString.getSpanEnd(urlSpan)
                // Link styling comes from colorUrl plus underline. The annotation keeps the raw
                // URL for the tap handler.
                addStyle(
                    SpanStyle(
                        color = colorUrl,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = end
                )
                addStringAnnotation(
                    tag = "url",
                    annotation = urlSpan.url,
                    start = start,
                    end = end
                )
            }
            spannableString.getSpans(0, spannableString.length, StyleSpan::class.java).forEach { styleSpan ->
                val start = spannableString.getSpanStart(styleSpan)
                val end = spannableString.getSpanEnd(styleSpan)
                // Typeface.NORMAL or any other style value maps to null and adds no style.
                val spanStyle = when (styleSpan.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> null
                }
                spanStyle?.let { addStyle(it, start, end) }
            }
            spannableString.getSpans(0, spannableString.length, UnderlineSpan::class.java).forEach { underSpan ->
                val start = spannableString.getSpanStart(underSpan)
                val end = spannableString.getSpanEnd(underSpan)
                // Plain underline spans get only the decoration, not colorUrl, and no annotation,
                // so they are not tappable.
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start = start, end = end)
            }
            spannableString.getSpans(0, spannableString.length, StrikethroughSpan::class.java).forEach { strikeSpan ->
                val start = spannableString.getSpanStart(strikeSpan)
                val end = spannableString.getSpanEnd(strikeSpan)
                addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start = start, end = end)
            }
        }
    } else {
        // A CharSequence without spans becomes unstyled text with no annotations, so nothing in it
        // reacts to taps.
        buildAnnotatedString { append(this@toAnnotatedString.toString()) }
    }

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun PreviewHtmlText() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        // Because onLinkClick is given here, a tap passes the URL to InstrumentInjector.log_d and
        // does not reach the UriHandler.
        HtmlText(
            html = "<a title=\"SEO - My Account - REWARDS PRIVATE\" target=\"_blank\" href=\"https://www.hotel-app.example/app-en-us/member-rewards/secure/my-account\">Click here</a> to access the activate account form",
            onLinkClick = { InstrumentInjector.log_d("HTML COMPOSE", "clicked: $it") }
        )
    }
}
