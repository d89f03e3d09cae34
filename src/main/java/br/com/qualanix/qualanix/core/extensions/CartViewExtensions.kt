package br.com.qualanix.qualanix.core.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import color.ColorParser

/**
 * The label with each of the given parts set in bold wherever it occurs; a null label gives an
 * empty text.
 */
fun formatPriceLabel(label: String?, context: Context, boldParts: List<String>?): CharSequence {
    val text = SpannableString(label.orEmpty())
    boldParts.orEmpty().filter { it.isNotEmpty() }.forEach { part ->
        var start = text.indexOf(part)
        while (start >= 0) {
            text.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(part, start + part.length)
        }
    }
    return text
}

/** Tints the badge's background with a "#RRGGBB" colour; an unreadable one leaves it grey. */
fun TextView.setBadgeColor(color: String?) {
    backgroundTintList = ColorStateList.valueOf(ColorParser.parseColor(color, Color.GRAY))
}

/** Tints the image with a colour resource. */
fun ImageView.setTintRes(@ColorRes colorRes: Int) {
    setColorFilter(ContextCompat.getColor(context, colorRes))
}
