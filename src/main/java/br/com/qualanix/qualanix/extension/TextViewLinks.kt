package br.com.qualanix.qualanix.extension

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the given parts of this view's text clickable.
 *
 * @param links pairs of the text to make clickable and the listener called when it is clicked
 */
fun TextView.setClickableLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {

        val clickableSpan = object : ClickableSpan() {
            // The listener fires only for a TextView whose text is Spannable; the SPANNABLE buffer
            // type below keeps that true for this view.
            override fun onClick(view: View) {
                (view as? TextView)?.run {
                    val spannedString = text
                    if (spannedString is Spannable) {
                        // Clear the selection before dispatching the click
                        Selection.setSelection(spannedString, 0)
                        invalidate()
                        link.second.onClick(view)
                    }
                }
            }
        }

        // We set the span from the beginning of the link name to the end of it
        val startIndexOfLink = text.toString().indexOf(link.first)
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // We need to set the movement method to a link movement one
    movementMethod = LinkMovementMethod.getInstance()
    setText(
        // We update the view with the link-enabled text
        spannableString,
        TextView.BufferType.SPANNABLE
    )
}
