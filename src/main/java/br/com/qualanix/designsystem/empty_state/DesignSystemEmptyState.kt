/*
 * Builds a centred, vertical empty-state block from an inflated ActionCardBinding layout, made up
 * of an image, two text lines and an action button. When constructed, it pads itself by the
 * theme's edge margin, inflates the layout, and then reads its XML attributes once. Those
 * attributes go through the same public setters that callers use later, so XML and code change the
 * view the same way. The button is shown only while its label is non-empty.
 */
package br.com.qualanix.designsystem.empty_state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.bindings.ActionCardBinding
import app.emptystate.EmptyStateAttributes
import app.resource.AttrIds
import app.resource.StyleableAttrs
import resources.resolveAttributeDimensionPixelSize

/**
 * The empty state view.
 */
class DesignSystemEmptyState(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    private val binding: ActionCardBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        val edgeMargin = context.resolveAttributeDimensionPixelSize(AttrIds.edgeMargin)
        setPadding(edgeMargin, edgeMargin, edgeMargin, edgeMargin)

        // The binding must be assigned before applyAttributes runs, because every setter it calls
        // writes through binding.
        binding = ActionCardBinding.inflate(LayoutInflater.from(context), this)

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Both the default style attribute and the default style resource are 0, so values come
        // only from the XML attributes and the theme.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.DesignSystemEmptyState,
            0,
            0,
        )

        val emptyStateAttributes = EmptyStateAttributes(typedArray)
        typedArray.recycle()

        setImage(emptyStateAttributes.image)
        setTitle(emptyStateAttributes.title)
        setMessage(emptyStateAttributes.description)
        // The resource id is passed as the button's icon, so the icon and the label are set
        // together in a single call.
        updateButton(emptyStateAttributes.actionLabel, emptyStateAttributes.resourceId)
    }

    fun setImage(image: DesignSystemEmptyStateImage) {
        binding.icon.setImageResource(image.drawable)
    }

    /**
     * getString throws for an id that does not resolve, so passing 0 does not clear the text; pass
     * null to the String overload instead.
     */
    fun setTitle(@StringRes titleResId: Int) = setTitle(context.getString(titleResId))

    fun setTitle(title: String?) {
        binding.subtitle.text = title
    }

    fun setMessage(@StringRes messageResId: Int) = setMessage(context.getString(messageResId))

    fun setMessage(message: String?) {
        binding.title.text = message
    }

    /**
     * The icon defaults to 0. The label id goes through getString, so it must resolve.
     */
    fun setLabel(@StringRes label: Int, @DrawableRes icon: Int = 0) {
        updateButton(context.getString(label), icon)
    }

    /**
     * The icon is applied even when the label is null or empty, but the button is then gone; for
     * example, label "" with any icon hides it.
     */
    fun updateButton(label: String?, @DrawableRes icon: Int) {
        binding.actionButton.setLabel(label)
        binding.actionButton.setIcon(icon)
        binding.actionButton.isVisible =
            !label.isNullOrEmpty()
    }

    fun setButtonClickListener(listener: OnClickListener) {
        binding.actionButton.setOnClickListener(listener)
    }
}
