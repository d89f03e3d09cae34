/*
 * Error state view with an image, title, optional subtitle and action button, first filled from
 * XML attributes in init. Chainable setters return the view so calls can be strung together.
 * setTitle changes the button text and setSubtitle changes the title, while withTitle and
 * withDescription target the title and subtitle.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutIds
import app.resources.StyleableIds
import app.databinding.ButtonTextBinding
import br.com.qualanix.qualanix.core.extensions.setVisible

class ErrorSimpleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: ButtonTextBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.errorSimpleView, this, true)
        binding = ButtonTextBinding.bind(this)
        context.theme.obtainStyledAttributes(attributeSet, StyleableIds.errorSimpleView, 0, 0)
            .apply {
                binding.titleText.text = getString(StyleableIds.errorSimpleViewTitle)
                binding.subtitleText.text = getString(StyleableIds.errorSimpleViewSubtitle)
                // The image is replaced only when the attribute is present; otherwise the layout's
                // drawable stays.
                getDrawable(StyleableIds.errorSimpleViewImage)?.run { binding.iconImage.setImageDrawable(this) }
                // The subtitle stays hidden unless the show-subtitle attribute is true.
                binding.subtitleText.setVisible(getBoolean(StyleableIds.errorSimpleViewShowSubtitle, false))
                binding.actionButton.text = getString(StyleableIds.errorSimpleViewButtonText)
                recycle()
            }
    }

    fun hideButton() {
        binding.actionButton.visibility = View.GONE
    }

    fun setTitle(@StringRes resId: Int) = apply {
        binding.actionButton.setText(resId)
    }

    fun setImage(@DrawableRes resId: Int) = apply {
        binding.iconImage.setImageResource(resId)
    }

    fun setSubtitle(@StringRes resId: Int) = apply {
        binding.titleText.setText(resId)
    }

    fun withTitle(@StringRes resId: Int) = apply {
        binding.titleText.setText(resId)
    }

    /**
     * Unlike setSubtitle, this also makes the subtitle visible, overriding the XML default.
     */
    fun withDescription(@StringRes resId: Int) = apply {
        binding.subtitleText.setText(resId)
        binding.subtitleText.setVisible(true)
    }

    /**
     * Each call replaces the previous click listener on the action button.
     */
    fun setButtonListener(listener: () -> Unit) {
        with(binding.actionButton) {
            setOnClickListener { listener.invoke() }
        }
    }

    /**
     * Height is in pixels; the existing layout params are changed in place rather than replaced.
     */
    fun setHeightImage(height: Int) {
        binding.iconImage.layoutParams.apply {
            this.height = height
        }
    }

    fun setWidthImage(width: Int) {
        binding.iconImage.layoutParams.apply {
            this.width = width
        }
    }
}
