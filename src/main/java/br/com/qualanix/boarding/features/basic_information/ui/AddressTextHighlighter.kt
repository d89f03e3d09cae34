/*
 * Builds a styled copy of the text by scanning it left to right for the query and spanning each
 * hit, so the input string itself is never changed.
 */
package br.com.qualanix.boarding.features.basic_information.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import br.com.qualanix.boarding.R

/**
 * Marks, in a suggested address, each place where the typed query stands (ignoring case), in bold
 * and the highlight colour.
 */
class AddressTextHighlighter(private val context: Context) {

    fun highlight(text: String, query: String?): CharSequence {
        val spannable = SpannableString(text)
        // A null, empty or whitespace-only query returns the text with no spans at all.
        if (query.isNullOrBlank()) return spannable
        var start = text.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            // Example: text "Rua Rua" with query "rua" gives hits at 0 and 4, so spans cover 0 to
            // 3 and 4 to 7.
            val end = start + query.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.boarding_address_highlight)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes at the end of the last hit, so overlapping hits are not marked:
            // "aaa" with "aa" marks only 0 to 2.
            start = text.indexOf(query, end, ignoreCase = true)
        }
        return spannable
    }
}
