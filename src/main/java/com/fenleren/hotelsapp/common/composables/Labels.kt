/*
 * Turns string resource ids or keys into display text through a LabelManager taken from the
 * current Context, and builds AnnotatedStrings that style one substring. Label calls the id
 * overload of label, which maps the id to its resource entry name and passes it to the key
 * overload, where the key is resolved as a plural or a plain label. Both annotated builders split
 * a string into a prefix, the first match and a suffix. The clickable variant also tags the match
 * with a "url" annotation.
 */
package com.fenleren.hotelsapp.common.composables

import androidx.annotation.StringRes
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.labelManager

/**
 * Passes every Text parameter positionally, so their order must match Text's signature; args are
 * formatting arguments forwarded to label.
 */
@Composable
fun Label(
    @StringRes labelId: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    plurals: Int? = null,
    vararg args: Any?
) {
    // plurals is passed along as the plural count
    Text(
        label(labelId, *args, plurals = plurals),
        modifier,
        color,
        fontSize,
        fontStyle,
        fontWeight,
        fontFamily,
        letterSpacing,
        textDecoration,
        textAlign,
        lineHeight,
        overflow,
        softWrap,
        maxLines,
        onTextLayout,
        style
    )
}

@Composable
internal fun annotatedLabel(
    labelId: Int,
    subText: String,
    targetStyle: SpanStyle
): AnnotatedString {
    val labelManager = LocalContext.current.labelManager
    val label = labelManager.getLabel(labelId, subText)

    // A match at position 0 and no match (-1) both become null, which gives an empty prefix; e.g.
    // label "Hello Bob" with subText "Bob" gives index 6 and prefix "Hello ".
    val index = label.indexOf(subText).let {
        if (it > 0) it else null
    }

    return buildAnnotatedString {
        append(label.subSequence(0, index ?: 0).toString())

        withStyle(style = targetStyle) {
            append(subText)
        }

        // The suffix starts right after the first match: 6 + 3 = 9, so for "Hello Bob" it is
        // empty.
        append(label.subSequence(label.indexOf(subText) + subText.length, label.length).toString())
    }
}

internal fun getAnnotatedStringClickable(
    fullString: String,
    targetSubString: String,
    targetStyle: SpanStyle,
): AnnotatedString {
    // Same split as annotatedLabel, applied to a caller-supplied string rather than a resolved
    // label.
    val index = fullString.indexOf(targetSubString).let {
        if (it > 0) it else null
    }

    return buildAnnotatedString {
        append(fullString.subSequence(0, index ?: 0).toString())

        // The "url" tag with value "link" marks the styled span so click handlers can find it by
        // tag; pop closes the annotation so the suffix stays unannotated.
        pushStringAnnotation("url", "link")

        withStyle(style = targetStyle) {
            append(targetSubString)
        }

        pop()

        append(
            fullString.subSequence(
                fullString.indexOf(targetSubString) + targetSubString.length,
                fullString.length
            ).toString()
        )
    }
}

@Composable
fun label(
    @StringRes labelId: Int,
    vararg args: Any?,
    plurals: Int? = null,
    manager: LabelManager = LocalContext.current.labelManager,
): String {
    // Maps the id to its entry name, e.g. the string resource welcome gives "welcome", so both
    // overloads look labels up by key.
    val labelKey = LocalContext.current.resources.getResourceEntryName(labelId)
    return label(labelKey, *args, plurals = plurals, manager = manager)
}

@Composable
fun label(
    labelKey: String,
    vararg args: Any?,
    plurals: Int? = null,
    manager: LabelManager = LocalContext.current.labelManager,
): String {
    // The plural lookup runs only when a count is given, and the count is passed before args.
    val _plurals = plurals?.let { manager.getPlurals(labelKey, it, *args) }
    // Falls back to the plain label when no count is given or the plural lookup yields null.
    return _plurals ?: manager.getLabel(labelKey, *args)
}
