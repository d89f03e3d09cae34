/*
 * A card view that inflates a text-and-image layout into itself, fills it from XML attributes once
 * during construction, and then lets callers replace the message, icon, divider color and
 * action-button click handler. All attributes are read from one typed array that is recycled at
 * the end of init, so later setter calls simply override what the attributes set.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.databinding.TextImageLayoutBinding
import br.com.qualanix.qualanix.core.extensions.setVisible
import res.ColorIds
import res.LayoutIds
import res.StyleableIds

class AlertCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, inflate returns this card itself, so the binding finds its views
     * inside the card's own hierarchy.
     */
    private val binding: TextImageLayoutBinding = TextImageLayoutBinding.bind(
        LayoutInflater.from(context).inflate(LayoutIds.u, this, true)
    )

    init {

        // The constructor's defStyleAttr is not passed here, so values come only from the XML
        // attrs and the theme.
        val styledAttrs =
            context.theme.obtainStyledAttributes(attrs, StyleableIds.E, 0, 0)
        binding.valueText.text = styledAttrs.getString(StyleableIds.I)
        // When a drawable attribute is absent, the image and background already in the layout are
        // left unchanged.
        styledAttrs.getDrawable(StyleableIds.H)?.let { binding.iconImage.setImageDrawable(it) }
        styledAttrs.getDrawable(StyleableIds.F)
            ?.let { binding.contentLayout.background = it }
        // The button stays hidden unless the attribute is true, but its text is still assigned,
        // and it is cleared when that string is missing.
        binding.btnAction.setVisible(styledAttrs.getBoolean(StyleableIds.K, false))
        binding.btnAction.text = styledAttrs.getString(StyleableIds.J)
        binding.divider.setBackgroundColor(
            styledAttrs.getColor(
                StyleableIds.G,
                ContextCompat.getColor(context, ColorIds.g)
            )
        )
        // Recycling must come after every read, because a recycled typed array can no longer be
        // read.
        styledAttrs.recycle()
    }

    fun setButtonListener(listener: () -> Unit) {
        this.binding.btnAction.setOnClickListener { listener() }
    }

    /**
     * colorId is a color resource id, not an ARGB value.
     */
    fun setColorViewLine(colorId: Int) {
        binding.divider.setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    fun setTextAlert(message: String) {
        binding.valueText.text = message
    }

    fun setIvAlert(id: Int) {
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, id))
    }
}
