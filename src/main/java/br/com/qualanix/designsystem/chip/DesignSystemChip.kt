/*
 * Wraps an inflated layout of an icon, a label and a close button in a ConstraintLayout. XML
 * attributes set it up at construction, and setters change it afterwards. A click on the chip
 * flips its activated state and reports it, while a click on the close button only calls a
 * separate listener.
 */
package br.com.qualanix.designsystem.chip

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import chipstyle.ChipAttributes
import databinding.ChipBinding
import resources.R

/**
 * Chips allow the use of icons, text and a close button.
 *
 * XML Attributes: [R.styleable.DesignSystemChip]
 */
class DesignSystemChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ChipBinding

    /**
     * Inflation must come first, because bind looks up the children that inflate has just attached
     * to this view.
     */
    init {
        View.inflate(context, R.layout.design_system_chip, this)
        binding = ChipBinding.bind(this)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemChip, 0, 0)
        val chipAttributes = ChipAttributes(context, typedArray)

        setClosable(chipAttributes.closable)
        setPadding(
            chipAttributes.horizontalPadding,
            chipAttributes.verticalPadding,
            chipAttributes.horizontalPadding,
            chipAttributes.verticalPadding
        )
        setBackgroundResource(chipAttributes.backgroundId)
        setIcon(chipAttributes.icon)
        setLabel(chipAttributes.label)

        // Recycled last, after every value of chipAttributes has been used, because that object
        // was built from this TypedArray.
        typedArray.recycle()
    }

    private fun invokeCloseAction(listener: () -> Unit, view: View) {
        listener()
    }

    private fun toggleActivated(listener: (Boolean) -> Unit, view: View) {
        // Flips first and then reports the new value, so a chip that was not activated passes
        // true.
        isActivated = !isActivated
        listener(isActivated)
    }

    fun setLabel(text: String?) {
        binding.label.text = text
    }

    fun setLabel(@StringRes stringRes: Int) {
        binding.label.setText(stringRes)
    }

    fun setIcon(@DrawableRes drawable: Int) {
        binding.icon.setImageResource(drawable)
        // A resource id of 0 means no icon, so the view is hidden rather than left blank.
        binding.icon.visibility = if (drawable != 0) View.VISIBLE else View.GONE
    }

    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
        binding.icon.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }

    fun setClosable(status: Boolean) {
        isActivated = status
        binding.close.visibility = if (status) View.VISIBLE else View.GONE
    }

    fun setOnChipActivatedListener(listener: (Boolean) -> Unit) {
        // Replaces any click listener set earlier on the chip itself.
        this.setOnClickListener {
            toggleActivated(listener, it)
        }
    }

    fun setCloseIconListener(listener: () -> Unit) {
        binding.close.setOnClickListener {
            invokeCloseAction(listener, it)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // The children are switched too, so that their own state-based styling follows the chip.
        binding.icon.isEnabled = enabled
        binding.label.isEnabled = enabled
        binding.close.isEnabled = enabled
    }
}
