/*
 * A horizontal, centred chip that inflates its layout into itself, binds the child views and
 * styles itself from the DesignSystemChipAction attributes through ChipActionStyle. The chip type
 * picks which of the secondary image and the thumbnail is visible, while the chevron image is
 * toggled on its own. Setters forward labels, icons, image URLs and the enabled state to the bound
 * children. An optional click listener flips the activated state and reports it.
 */
package br.com.qualanix.designsystem.chip_action

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.bindings.ImageThumbnailBinding
import app.chip.ChipActionStyle
import app.resource.ImageIds
import app.resource.StringIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.chip_action.DesignSystemChipActionType.ICON
import br.com.qualanix.designsystem.chip_action.DesignSystemChipActionType.TEXT
import br.com.qualanix.designsystem.chip_action.DesignSystemChipActionType.THUMB

class DesignSystemChipAction(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ImageThumbnailBinding

    /**
     * The initializer writes the backing field without running the setter, which matters because
     * binding is still unassigned when property initializers run.
     */
    var chipActionType = TEXT
        set(value) {
            field = value
            updateTypeVisibility(value)
        }

    init {
        inflate(context, StringIds.chipActionLayout, this)
        // Binding happens after inflate has attached the layout's views to this chip, and every
        // later method reaches the children through it.
        binding = ImageThumbnailBinding.bind(this)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableAttrs.DesignSystemChipAction, 0, 0
        )


        val helper = ChipActionStyle(context, typedArray)

        /**
         * PADDING CONFIG
         */
        setPadding(
            helper.labelColorRes, helper.iconColorRes, helper.labelColorRes, helper.iconColorRes
        )

        minimumWidth = helper.backgroundColorRes

        /**
         * APARATANCE CONFIG
         */
        setBackgroundResource(helper.iconSizeRes)

        // This updates only the child views, so chipActionType keeps its TEXT default after
        // inflation even when the attribute names ICON or THUMB.
        updateTypeVisibility(helper.actionType)

        /**
         * ACTIVATED CONFIG
         */
        applyFlag(helper.selected)

        setChevronVisible(helper.enabled)

        typedArray.recycle()
    }

    /**
     * The when covers every enum entry, so a new chip type will not compile until it gets a branch
     * here.
     */
    private fun updateTypeVisibility(type: DesignSystemChipActionType) {
        when (type) {
            TEXT -> {
                binding.secondaryImage.visibility = GONE
                binding.thumbnail.visibility = GONE
            }

            ICON -> {
                binding.secondaryImage.visibility = VISIBLE
                binding.thumbnail.visibility = GONE
            }

            THUMB -> {
                binding.secondaryImage.visibility = GONE
                binding.thumbnail.visibility = VISIBLE
            }
        }
    }

    fun loadImage(imageUrl: String) {
        binding.thumbnail.loadImage(imageUrl)
    }

    fun setChevronVisible(isEnabled: Boolean) {
        binding.image.isVisible = isEnabled
    }

    /**
     * Without the border the chip keeps its fill, whose colour still tells its states apart.
     */
    fun setBorderVisible(isVisible: Boolean) {
        setBackgroundResource(if (isVisible) ImageIds.actionIconSize else ImageIds.chipActionBorderless)
    }

    /**
     * Each bound child receives the same enabled state as the chip, so the children follow it when
     * it is disabled or re-enabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.secondaryImage.isEnabled = enabled
        binding.title.isEnabled = enabled
        binding.image.isEnabled = enabled
        binding.thumbnail.isEnabled = enabled
    }

    fun setIcon(resource: Int) {
        binding.secondaryImage.setImageResource(resource)
    }

    fun setIcon(drawable: Drawable?) {
        binding.secondaryImage.setImageDrawable(drawable)
    }

    fun setLabel(resource: Int) {
        binding.title.setText(resource)
    }

    fun setLabel(label: String?) {
        binding.title.text = label
    }

    @Suppress("UNUSED_PARAMETER")
    private fun applyFlag(value: Boolean) {
    }

    @Suppress("unused")
    fun setOnActivatedListener(listener: (Boolean) -> Unit) {
        // This replaces any click listener set earlier on the chip. Each click toggles isActivated
        // and passes on the new value, e.g. an inactive chip becomes activated and the listener
        // receives true.
        setOnClickListener { _ ->
            isActivated = !isActivated
            listener(isActivated)
        }
    }
}
