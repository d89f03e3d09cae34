/*
 * Adds bold, colour or normal-style spans in place and returns the same SpannableString, so calls
 * can be chained.
 */
package br.com.qualanix.qualanix.core.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun SpannableString.applyBold(
        start: Int,
        end: Int
) = this.apply {
        // start and end must lie within the text, otherwise setSpan throws
        // IndexOutOfBoundsException.
        setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                0
        )
}

fun SpannableString.applyColor(
        color: Int,
        start: Int,
        end: Int
) = apply {
    setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        0
    )
}

fun SpannableString.applyNormalStyle(
        start: Int,
        end: Int
) = this.apply {
        // This only adds a span, and any spans already set on the range stay attached.
        setSpan(
                StyleSpan(Typeface.NORMAL),
                start,
                end,
                0
        )
}
