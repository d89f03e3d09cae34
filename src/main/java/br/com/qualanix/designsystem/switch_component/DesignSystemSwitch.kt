/*
 * Combines a switch control and a text label in a LinearLayout and exposes them as one Checkable.
 * Every check change goes through handleCheckedChange, whether it comes from the switch, a tap on
 * the label, or setChecked and toggle. That method recolors the label and then calls the optional
 * external listener. Attributes read from XML set the size, the initial state and the label text
 * during init.
 */
package br.com.qualanix.designsystem.switch_component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.StringRes
import databinding.SwitchBinding
import resources.R
import switchstyle.SwitchAttributes
import viewutils.ColorUtils

/**
 * XML Attributes: [R.styleable.DesignSystemSwitch]
 */
class DesignSystemSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    Checkable {
    /**
     * Property initializers run before the init block, so binding and both colors are ready when
     * init uses them.
     */
    private val binding: SwitchBinding = SwitchBinding.inflate(LayoutInflater.from(context), this)
    private val offTextColor: ColorStateList = ColorUtils.applyColor(context, R.color.paletteGrey300)
    private val onTextColor: ColorStateList = ColorUtils.applyColor(context, R.color.higherPitch500)
    /**
     * Null until setOnCheckedChangeListener is called, so the state applied during init is not
     * reported to outside code.
     */
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemSwitch, 0, 0)
        val attributes = SwitchAttributes(typedArray)
        typedArray.recycle()

        setupCheckState(attributes.size, attributes.checked)
        setupText(attributes.text)
    }

    private fun setupCheckState(
        size: DesignSystemSwitchSize,
        checked: Boolean
    ) {
        setSize(size)

        // The listener is attached before the initial state is set, so that assignment can already
        // recolor the label. CompoundButton calls the listener only when the value actually
        // changes.
        binding.spinner.setOnCheckedChangeListener { buttonView, isChecked ->
            handleCheckedChange(buttonView, isChecked)
        }

        binding.spinner.isChecked = checked
    }

    private fun handleCheckedChange(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        binding.labelText.setTextColor(if (isChecked) onTextColor else offTextColor)

        checkedChangeListener?.onCheckedChanged(buttonView, isChecked)
    }

    private fun setupText(text: String?) {
        setText(text)

        binding.labelText.setOnClickListener { view ->
            handleLabelClick(view)
        }
    }

    private fun handleLabelClick(view: View) {
        // Toggling the switch itself sends the label tap through the same change listener as a
        // direct tap on the switch.
        binding.spinner.toggle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.spinner.isEnabled = enabled
        binding.labelText.isEnabled = enabled
    }

    override fun setChecked(isChecked: Boolean) {
        // Delegates to the switch, so the label color and the listener update just as they do for
        // a user tap.
        binding.spinner.isChecked = isChecked
    }

    override fun isChecked(): Boolean {
        return binding.spinner.isChecked
    }

    override fun toggle() {
        binding.spinner.toggle()
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    /**
     * Sets the thumb and track of the switch according to the specified [DesignSystemSwitchSize].
     */
    fun setSize(size: DesignSystemSwitchSize) {
        binding.spinner.setThumbResource(size.thumbResource)
        binding.spinner.setTrackResource(size.trackResource)
    }

    /**
     * Sets the text for the label associated with the switch.
     *
     * @param text The string [String] to display next to the switch.
     */
    fun setText(text: String?) {
        binding.labelText.text = text
        // Only null hides the label; an empty string keeps it visible.
        binding.labelText.visibility = if (text != null) View.VISIBLE else View.GONE
    }

    /**
     * Sets the text for the associated label using a string resource [StringRes].
     *
     * @param textRes The int to load the string resource from.
     */
    fun setText(@StringRes textRes: Int) {
        // A resource id of 0 hides the label and leaves its previous text in place.
        if (textRes != 0) binding.labelText.setText(textRes)
        binding.labelText.visibility = if (textRes != 0) View.VISIBLE else View.GONE
    }
}
