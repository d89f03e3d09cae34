/*
 * Builds a card alert with text, an icon, a background, a colored line and an action button. The
 * views are first filled from attributes of the ViewAlert styleable and afterwards through setters
 * that update the same bound views. The button's enabled state and label come from attributes,
 * while its click handler is attached later with setButtonListener, which wraps a no-argument
 * action.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.core.extensions.setButtonEnabled
import databinding.InfoAlertViewBinding
import action.ClickAction
import resources.R

class InfoAlertView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0) :
    CardView(context, attributeSet, defStyleAttrs) {

    private val binding: InfoAlertViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.info_alert_view, this, true)

        binding = InfoAlertViewBinding.bind(this)

        val typedArray =
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.ViewAlert,
                0,
                0
            )
        binding.text.text = typedArray.getString(R.styleable.ViewAlert_text)
        val image = typedArray.getDrawable(R.styleable.ViewAlert_image)
        // A drawable replaces the layout's image only when one is supplied; without the attribute
        // the layout's own image stays.
        image?.let{
            binding.image.setImageDrawable(it)
        }
        val backgroundItem = typedArray.getDrawable(R.styleable.ViewAlert_background)
        backgroundItem?.let {
            binding.background.setBackground(it)
        }
        // The button stays disabled unless the buttonEnabled attribute is true.
        binding.btnAction.setButtonEnabled(
            typedArray.getBoolean(
                R.styleable.ViewAlert_buttonEnabled,
                false
            )
        )
        binding.btnAction.text = typedArray.getString(R.styleable.ViewAlert_buttonText)

        // Without a lineColor attribute the line falls back to the alert_line_default color.
        binding.colorLine.setBackgroundColor(
            typedArray.getColor(
                R.styleable.ViewAlert_lineColor,
                ContextCompat.getColor(context, R.color.alert_line_default)
            )
        )
        typedArray.recycle()

    }

    private fun notifyClick(listener: ClickAction<Unit>, view: View) {
        listener()
    }

    fun setButtonListener(listener: ClickAction<Unit>) {
        binding.btnAction.setOnClickListener { notifyClick(listener, it) }
    }

    /**
     * This takes a color resource id, not a color value, because it is resolved through
     * ContextCompat.getColor.
     */
    fun setColorViewLine(color: Int){
        binding.colorLine.setBackgroundColor(ContextCompat.getColor(context,color))
    }

    fun setIvAlert(@DrawableRes resourceId: Int) {
        binding.image.setImageDrawable(ContextCompat.getDrawable(context,resourceId))
    }

    fun setTextAlert(message: String) {
        binding.text.text = message
    }
}
