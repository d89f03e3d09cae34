/*
 * Wraps a string in a new SpannableString that carries one span: bold, strikethrough or a
 * foreground colour, over either the whole text or a given range. Each public function goes
 * through applySpan, so the result of one call holds only that call's style.
 */
package ui.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

/**
 * Exclusive-exclusive means text inserted at either edge does not take the style. Start and end
 * must lie within the string, or setSpan throws.
 */
private fun String.applySpan(span: Any, start: Int, end: Int): SpannableString {
    return SpannableString(this).apply {
        setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.bold(): SpannableString {
    return applySpan(StyleSpan(Typeface.BOLD), 0, length)
}
fun String.boldRange(start: Int, end: Int): SpannableString {
    return applySpan(StyleSpan(Typeface.BOLD), start, end)
}

fun String.boldSubstring(message: String): SpannableString {
    // Only the first occurrence of message is made bold.
    val start = indexOf(message)
    val end = start + message.length

    return applySpan(StyleSpan(Typeface.BOLD), start, end)
}

fun String.strikethrough(): SpannableString {
    return applySpan(StrikethroughSpan(), 0, length)
}

fun String.colorRange(hexColor: String, start: Int, end: Int): SpannableString {
    // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for a
    // string it cannot parse.
    return applySpan(ForegroundColorSpan(Color.parseColor(hexColor)), start, end)
}
