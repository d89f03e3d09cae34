/*
 * Builds a card from the view_card_subscription layout. When the card is inflated, it fills the
 * title, subtitle, icon, bottom-message visibility and divider from the ViewCard styleable
 * attributes. Later, setMessage formats a string resource with an integer through a Fragment and
 * shows the result in the bottom message, with one character range in bold.
 */
package br.com.qualanix.qualanix.subcription

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.setVisible

class CardViewSubscriptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context)
                .inflate(R.layout.view_card_subscription, this, true)
        val typedArray =
                context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.ViewCard,
                        0,
                        0
                )

        findViewById<QualaNixFontTextView>(R.id.tvTitle).text =
                typedArray.getString(R.styleable.ViewCard_title)
        findViewById<QualaNixFontTextView>(R.id.tvSubtitle).text =
                typedArray.getString(R.styleable.ViewCard_subtitle)
        // The image is replaced only when the attribute is set; otherwise the drawable from the
        // layout stays.
        typedArray.getDrawable(R.styleable.ViewCard_icon)?.let {
            findViewById<ImageView>(R.id.ivIcon).setImageDrawable(it)
        }

        findViewById<QualaNixFontTextView>(R.id.tvMessageBottom).apply {
            setVisible(
                typedArray.getBoolean(
                    R.styleable.ViewCard_showMessageBottom,
                    false
                )
            )
        }

        // INVISIBLE, unlike GONE, keeps the divider's space, so the card's height is the same
        // whether or not the divider shows.
        if (typedArray.getBoolean(R.styleable.ViewCard_showDivider, false)) {
            findViewById<View>(R.id.viewDivider).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.viewDivider).visibility = View.INVISIBLE
        }
        // This must come after every read from typedArray, because a recycled array can no longer
        // be used.
        typedArray.recycle()
    }

    fun setMessage(
        obj: Any,
        value: Int,
        @StringRes message: Int,
        startBold: Int,
        endBold: Int,
        length: Int? = null
    ) {
        setVisible(true)
        // Example: endBold 5, a two-digit value and length 3 give size 10. The range must fit
        // the formatted string, or setSpan throws.
        var size = endBold
        // Widens the bold range by the digit count of the value plus the given length
        length?.let { size += value.toString().length + it }
        // Only a Fragment supplies getString here; for any other obj the message text is left as
        // it was.
        if (obj is Fragment) {
            findViewById<QualaNixFontTextView>(R.id.tvMessageBottom).text =
                obj.getString(message, value).makeBold(startBold, size)
        }
    }

    /**
     * Bolds the characters from startBold up to but not including size; for example, 0 and 4 bold
     * the first four characters.
     */
    private fun String.makeBold(startBold: Int, size: Int): Spannable =
        SpannableString(this).apply { setSpan(StyleSpan(Typeface.BOLD), startBold, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    fun reset() {

    }
}
