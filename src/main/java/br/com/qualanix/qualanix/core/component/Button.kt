/*
 * Custom button view made of a label and two optional icons, configured from XML attributes. Init
 * inflates the layout into itself, reads the attributes, then binds the icons and the label with
 * one shared color list. setLabel underlines the whole text when the underlined attribute is set.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutIds
import app.resources.StyleableIds
import app.databinding.ImageTextBinding

class Button @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: ImageTextBinding

    private val underlined: Boolean

    init {
        inflate(context, LayoutIds.button, this)
        binding = ImageTextBinding.bind(this)
        context.obtainStyledAttributes(attributeSet, StyleableIds.button, 0, 0).run {
            // Must be read before bindLabel below, since setLabel checks it; if it were read
            // later, the label would not be underlined at construction.
            underlined = getBoolean(StyleableIds.buttonUnderlined, false)
            getColorStateList(StyleableIds.buttonColor).also { labelColor ->
                // When icons are disabled, both icon views are hidden regardless of the drawables set
                if (getBoolean(StyleableIds.buttonShowIcons, true)) {
                    bindIcon(binding.imageActionIcon, getDrawable(StyleableIds.buttonActionIcon), labelColor)
                    bindIcon(binding.imageNavigationIcon, getDrawable(StyleableIds.buttonNavigationIcon), labelColor)
                } else hideIcons()
                bindLabel(getString(StyleableIds.buttonLabel), labelColor)
            }
            // Recycled only after every attribute is read; the typed array cannot be used
            // afterwards.
            recycle()
        }
    }

    fun setLabel(@StringRes resId: Int) = setLabel(context.getString(resId))

    fun setLabel(text: String?) {
        // The span runs from 0 to length, so the text "Edit" is underlined over indices 0 to 4;
        // null text skips the span.
        if (underlined && text != null) binding.labelText.text = SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        } else binding.labelText.text = text
    }

    private fun bindLabel(text: String?, color: ColorStateList?) {
        with(binding.labelText) {
            // A null color keeps the label color from the layout.
            if (color != null) setTextColor(color)
            setLabel(text)
        }
    }

    private fun bindIcon(
        icon: ImageView,
        drawable: Drawable?,
        color: ColorStateList?
    ) {
        // An icon without a drawable is collapsed with GONE, so it takes no space.
        if (drawable != null) with(icon) {
            visibility = View.VISIBLE
            setImageDrawable(drawable)
            imageTintList = color
        } else icon.visibility = View.GONE
    }

    private fun hideIcons() {
        binding.imageActionIcon.visibility = View.GONE
        binding.imageNavigationIcon.visibility = View.GONE
    }
}
