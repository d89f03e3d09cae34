/*
 * Card that fills its inflated layout from XML attributes at creation, then lets code change
 * title, message and button. The init block routes the attribute strings through the same setters
 * used later, so both follow one visibility rule.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.databinding.CardActionBinding
import resourceids.ActionCardStyleable
import resourceids.LayoutIds

class ActionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: CardActionBinding

    init {
        inflate(context, LayoutIds.cardAction, this)
        binding = CardActionBinding.bind(this)
        // Default style arguments are 0, so only attributes set directly on the view are read.
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            ActionCardStyleable.attrs,
            0,
            0
        )
        binding.icon.setImageDrawable(styledAttrs.getDrawable(ActionCardStyleable.iconDrawable))
        binding.divider.setBackgroundColor(
            styledAttrs.getColor(
                ActionCardStyleable.dividerColor,
                0
            )
        )
        binding.container.background = styledAttrs.getDrawable(ActionCardStyleable.containerBackground)
        setTitle(styledAttrs.getString(ActionCardStyleable.title))
        setMessage(styledAttrs.getString(ActionCardStyleable.message))
        setButton(styledAttrs.getString(ActionCardStyleable.buttonLabel))
        // Must come after every read above; the array cannot be used once recycled.
        styledAttrs.recycle()
    }

    /**
     * A null label hides the button; any non-null label, even an empty one, shows it.
     */
    fun setButton(text: String?) {
        text?.run {
            binding.button.setLabel(this)
            binding.button.visibility = VISIBLE
        } ?: run {
            binding.button.visibility = GONE
        }
    }

    fun setMessage(text: String?) {
        binding.titleText.text = text
    }

    /**
     * Clicks reach only the inner button, not the card surface.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    fun setTitle(text: String?) {
        binding.textTitle.text = text
        binding.textTitle.visibility = if (text == null) GONE else VISIBLE
    }
}
