package br.com.qualanix.designsystem.card_selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.RadioButtonBinding
import app.resource.StyleableAttrs
import resources.forEachView
import resources.resolveAttributeDimensionPixelSize

/**
 * Class with the primary implementation of the CardSelector DS.
 */
internal class DesignSystemCardSelector(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), Checkable {

    /**
     * Inflated straight into this layout, so the radio button, texts, icon and thumb are this
     * card's own children.
     */
    private val binding = RadioButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Merges the children's drawable states into the card's, so the card background can follow
        // the radio button's checked and pressed states.
        setAddStatesFromChildren(true)

        applyAttributes(set = attrs)
        // A click only ever checks; clicking an already checked card leaves it checked.
        setOnClickListener { card -> handleClick(view = card) }
    }

    // ----------------------------
    // Checkable Interface methods
    // ----------------------------

    override fun isChecked(): Boolean {
        return binding.radioButton.isChecked
    }

    override fun setChecked(flag: Boolean) {
        binding.radioButton.isChecked = flag
        // Title and subtitle selected state must mirror the radio button after every change.
        updateSelectedState()
    }

    override fun toggle() {
        binding.radioButton.toggle()
        updateSelectedState()
    }

    // ------------------------------
    // Public CardSelector properties
    // ------------------------------

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        forEachView(recursive = true) { view ->
            view.isEnabled = enabled
        }
    }

    /**
     * Set a specific text label.
     *
     * @param resourceId The resource id of the text to be set.
     */
    fun setLabel(@StringRes resourceId: Int) {
        context.getString(resourceId).run {
            setLabel(this)
        }
    }

    /**
     * Set a specific text label.
     *
     * @param label The text to be set.
     */
    fun setLabel(label: String?) {
        binding.title.text = label
    }

    /**
     * Set a specific text subtitle.
     *
     * @param resourceId The resource id of the text to be set.
     */
    fun setSubtitle(@StringRes resourceId: Int) {
        context.getString(resourceId).run {
            setSubtitle(this)
        }
    }

    /**
     * Set a specific text subtitle. If blank is passed, the subtitle will be hidden.
     *
     * @param subtitle The text to be set.
     */
    fun setSubtitle(subtitle: String?) {
        binding.subtitle.run {
            text = subtitle
            // Null or blank text hides the subtitle instead of leaving an empty gap.
            visibility = if (subtitle.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Set a specific icon.
     *
     * @param icon The resource id of the icon to be set.
     */
    fun setIcon(@DrawableRes icon: Int) {
        // This overload always shows the icon; only the Drawable overload can hide it.
        binding.icon.setImageResource(icon)
        binding.icon.visibility = View.VISIBLE
    }

    /**
     * Set a specific drawable as icon. To hide the current icon, pass a null value.
     *
     * @param drawable The drawable to be set.
     */
    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
        binding.icon.visibility =
            if (drawable != null) View.VISIBLE
            else View.GONE
    }

    /**
     * Set a specific image thumbnail. To hide the current thumbnail, pass a null value.
     *
     * @param thumbImage The thumbnail drawable to be set.
     */
    fun setThumb(thumbImage: Drawable?) {
        binding.thumbnail.setImageDrawable(thumbImage)
        binding.thumbnail.visibility =
            if (thumbImage != null) View.VISIBLE
            else View.GONE
    }

    /**
     * Set a specific image url as thumbnail. To hide the current thumbnail, pass a blank string.
     *
     * @param url The thumbnail url to be set.
     */
    fun setThumbImageUrl(url: String) {
        // A blank url is still passed on, and the thumb is hidden.
        binding.thumbnail.loadImage(url)
        binding.thumbnail.visibility =
            if (url.isNotBlank()) View.VISIBLE
            else View.GONE
    }

    /**
     * Set the size of the padding to be apply on the CardSelector
     *
     * @param newSize The new size to be applied.
     */
    fun setSize(newSize: DesignSystemCardSelectorSize) {
        val size = context.resolveAttributeDimensionPixelSize(newSize.paddingAttr)

        // The same theme-resolved padding goes on all four sides.
        setPadding(size, size, size, size)
    }

    /**
     * Set the callback of the checked state changed for this CardSelector
     *
     * @param listener The callback that will be returned when the state of the check changes.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        // Only one listener is kept; it fires only when the checked state actually changes,
        // including changes made in code.
        binding.radioButton.setOnCheckedChangeListener(listener)
    }

    // ----------------------------
    // Private CardSelector scope
    // ----------------------------

    private fun handleClick(view: View) {
        binding.radioButton.isChecked = true

        updateSelectedState()
    }

    private fun applyAttributes(set: AttributeSet?) {
        val styledAttr = context.obtainStyledAttributes(set, StyleableAttrs.DesignSystemCardSelector, 0, 0)
        val attributes = CardSelectorAttributes(context, styledAttr)

        // Setting a background can replace the padding with the drawable's own, so the size
        // padding is applied after it.
        background = attributes.background
        setSize(attributes.size)
        // Absent attributes arrive as null, which hides the icon, subtitle and thumb and clears
        // the label.
        setIcon(attributes.icon)
        setLabel(attributes.label)
        setSubtitle(attributes.subtitle)
        setThumb(attributes.thumb)

        // Recycled only after every value has been read, which CardSelectorAttributes does in its
        // constructor.
        styledAttr.recycle()
    }

    private fun updateSelectedState() {
        binding.title.isSelected = binding.radioButton.isChecked
        binding.subtitle.isSelected = binding.radioButton.isChecked
    }
}
