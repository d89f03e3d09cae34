/*
 * Builds a card alert from XML attributes: the layout is inflated into the card and bound, then
 * the styled attributes fill the icon, divider color, background, title, message and button label.
 * After construction the setters change the same bound views. A null title or button text hides
 * that view rather than showing it empty, and click listeners go to the inner button instead of
 * the card.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import databinding.AlertBinding
import resources.R

class Alert @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0) :
    CardView(context, attributeSet, defStyleAttrs) {

    private val binding: AlertBinding

    init {
        FrameLayout.inflate(context, R.layout.alert, this)

        binding = AlertBinding.bind(this)

        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.Alert, 0, 0)

        binding.image.setImageDrawable(typedArray.getDrawable(R.styleable.Alert_icon))
        binding.divider.setBackgroundColor(
            typedArray.getColor(
                R.styleable.Alert_dividerColor,
                Color.TRANSPARENT
            )
        )

        binding.background.background = typedArray.getDrawable(R.styleable.Alert_background)

        // These go through the public setters, so XML values and values set from code follow the
        // same hide-on-null rule.
        setTitle(typedArray.getString(R.styleable.Alert_title))
        setMessage(typedArray.getString(R.styleable.Alert_message))
        setButton(typedArray.getString(R.styleable.Alert_buttonText))

        typedArray.recycle()
    }

    fun setButton(text: String?) {
        if (text == null) {
            binding.button.visibility = View.GONE
        } else {
            binding.button.setLabel(text)
            binding.button.visibility = View.VISIBLE
        }
    }

    fun setMessage(text: String?) {
        binding.message.text = text
    }

    /**
     * The listener is handed to the inner button, so only a tap on the button reaches it; the card
     * itself gets no listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    fun setTitle(text: String?) {
        binding.textTitle.text = text
        binding.textTitle.visibility = text
            ?.let {
                View.VISIBLE
            } ?: View.GONE
    }
}
