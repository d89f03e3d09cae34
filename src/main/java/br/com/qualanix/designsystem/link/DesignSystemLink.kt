/*
 * Provides a link view that shows a text label with an optional icon, placed on any of four sides
 * of the text. The constructor inflates the layout, binds its views and applies the XML
 * attributes. Those attributes set the link type, the position, the label, the icon and the
 * horizontal padding. The chosen type is stored and later drives the colour changes for the
 * pressed and disabled states. Each layout method clones the current constraints and reconnects
 * both the text and the icon, so the position can be changed again at runtime.
 */
package br.com.qualanix.designsystem.link

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.designsystem.link.LinkStyleAttributes
import app.bindings.BannerBinding
import app.resource.AttrIds
import app.resource.ColorIds
import resource.LayoutIds
import app.resource.StyleableAttrs
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize
import resources.getDimensionPixelSize

class DesignSystemLink(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Both spacings are read once from theme attributes. spacingSmall separates the content from
     * the edges and from a side icon. spacingLarge is the gap between the text and an icon stacked
     * above or below it.
     */
    private val spacingSmall = context.resolveAttributeDimensionPixelSize(AttrIds.linkSpacingSmall)
    private val spacingLarge = context.resolveAttributeDimensionPixelSize(AttrIds.linkSpacingLarge)

    private val binding: BannerBinding

    /**
     * Set by the first applyColors call that passes a type. Calling applyColors() or
     * applyDisabledColor() before that throws, because the property is still uninitialized.
     */
    private lateinit var currentType: DesignSystemLinkType

    /**
     * Inflation and binding must happen before applyAttributes, which writes into the bound views.
     */
    init {
        View.inflate(context, LayoutIds.designSystemLink, this)
        binding = BannerBinding.bind(this)
        applyAttributes(attrs)
    }

    /**
     * Stacks the text above the icon, both centred horizontally. A target id of 0 is
     * ConstraintSet.PARENT_ID, so those edges attach to this layout.
     */
    private fun applyBottomLayout() {
        val textId = binding.messageText.id
        val iconId = binding.image.id
        ConstraintSet().also { set ->
            set.clone(this)

            // Logic to keep the text centered
            set.connect(textId, ConstraintSet.START, 0, ConstraintSet.START, 0)
            set.connect(textId, ConstraintSet.END, 0, ConstraintSet.END, 0)
            set.connect(textId, ConstraintSet.TOP, 0, ConstraintSet.TOP, spacingSmall)
            set.connect(textId, ConstraintSet.BOTTOM, iconId, ConstraintSet.TOP, 0)

            // Logic to keep the icon centered
            set.connect(iconId, ConstraintSet.START, 0, ConstraintSet.START, 0)
            set.connect(iconId, ConstraintSet.END, 0, ConstraintSet.END, 0)
            set.connect(iconId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, spacingSmall)
            // The icon's top margin, spacingLarge, is the gap between text and icon; spacingSmall
            // pads the outer top and bottom.
            set.connect(iconId, ConstraintSet.TOP, textId, ConstraintSet.BOTTOM, spacingLarge)
        }.applyTo(this)
    }

    /**
     * Places the icon before the text. The icon spans the full height with no margins, so it stays
     * vertically centred. The text starts at the icon's end and keeps spacingSmall above and
     * below.
     */
    private fun applyLeftLayout() {
        val textId = binding.messageText.id
        val iconId = binding.image.id
        ConstraintSet().also { set ->
            set.clone(this)

            // Logic to keep the text centered
            set.connect(textId, ConstraintSet.START, iconId, ConstraintSet.END, 0)
            set.connect(textId, ConstraintSet.TOP, 0, ConstraintSet.TOP, spacingSmall)
            set.connect(textId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, spacingSmall)
            set.connect(textId, ConstraintSet.END, 0, ConstraintSet.END, 0)

            // Logic to keep the icon centered
            set.connect(iconId, ConstraintSet.START, 0, ConstraintSet.START, 0)
            set.connect(iconId, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
            set.connect(iconId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0)
            // The icon also links back to the text, which forms a horizontal chain between the two
            // views; spacingSmall separates them.
            set.connect(iconId, ConstraintSet.END, textId, ConstraintSet.START, spacingSmall)
        }.applyTo(this)
    }

    /**
     * Mirror of the left layout, with the icon after the text and spacingSmall between them.
     */
    private fun applyRightLayout() {
        val textId = binding.messageText.id
        val iconId = binding.image.id
        ConstraintSet().also { set ->
            set.clone(this)

            // Logic to keep the text centered
            set.connect(textId, ConstraintSet.START, 0, ConstraintSet.START, 0)
            set.connect(textId, ConstraintSet.TOP, 0, ConstraintSet.TOP, spacingSmall)
            set.connect(textId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, spacingSmall)
            set.connect(textId, ConstraintSet.END, iconId, ConstraintSet.START, 0)

            // Logic to keep the icon centered
            set.connect(iconId, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
            set.connect(iconId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0)
            set.connect(iconId, ConstraintSet.END, 0, ConstraintSet.END, 0)
            set.connect(iconId, ConstraintSet.START, textId, ConstraintSet.END, spacingSmall)
        }.applyTo(this)
    }

    /**
     * Mirror of the bottom layout, with the icon above the text and spacingLarge between them.
     */
    private fun applyTopLayout() {
        val textId = binding.messageText.id
        val iconId = binding.image.id
        ConstraintSet().also { set ->
            set.clone(this)

            // Logic to keep the text centered
            set.connect(textId, ConstraintSet.START, 0, ConstraintSet.START, 0)
            set.connect(textId, ConstraintSet.END, 0, ConstraintSet.END, 0)
            set.connect(textId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, spacingSmall)
            set.connect(textId, ConstraintSet.TOP, iconId, ConstraintSet.BOTTOM, 0)

            // Logic to keep the icon centered
            set.connect(iconId, ConstraintSet.START, 0, ConstraintSet.START, 0)
            set.connect(iconId, ConstraintSet.END, 0, ConstraintSet.END, 0)
            set.connect(iconId, ConstraintSet.TOP, 0, ConstraintSet.TOP, spacingSmall)
            set.connect(iconId, ConstraintSet.BOTTOM, textId, ConstraintSet.TOP, spacingLarge)
        }.applyTo(this)
    }

    /**
     * No default style or default style resource is passed, so only the XML attributes and the
     * theme apply.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        val styledAttributes: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.DesignSystemLink,
            0,
            0
        )

        val bannerAttrs = LinkStyleAttributes(styledAttributes)
        // Must run first, because passing the type here initialises currentType, which the colour
        // methods read later.
        applyColors(bannerAttrs.type)
        setPosition(bannerAttrs.position)
        setLabel(bannerAttrs.text)
        setIcon(bannerAttrs.iconResId)
        applyHorizontalPadding(bannerAttrs.isIconVisible)

        // Recycled only after LinkStyleAttributes has read all its values.
        styledAttributes.recycle()
    }

    /**
     * Uses the stored type's disabled colour attribute for both the text colour and the icon tint.
     */
    private fun applyDisabledColor() {
        val textColor: Int = context.resolveAttributeData(currentType.disabledColor)

        binding.apply {
            messageText.setTextColor(textColor)
            image.imageTintList = ColorStateList.valueOf(textColor)
        }
    }

    /**
     * The enabled flag selects the pressed colour. For example, applyColors(enabled = true)
     * resolves currentType.pressedColor, while the default false resolves currentType.color. A
     * null type keeps the stored one.
     */
    fun applyColors(type: DesignSystemLinkType? = null, enabled: Boolean? = false) {
        if (type != null) {
            currentType = type
        }

        val attrId = if (enabled == true) {
            currentType.pressedColor
        } else {
            currentType.color
        }

        val textColor: Int = context.resolveAttributeData(attrId)

        binding.apply {
            messageText.setTextColor(textColor)
            image.imageTintList = ColorStateList.valueOf(textColor)
        }
    }

    fun applyHorizontalPadding(isIconVisible: Boolean) {
        // Picks one of two dimension resources, depending on whether an icon is shown.
        val paddingSize: Int = if (isIconVisible) context.getDimensionPixelSize(ColorIds.linkPaddingWithIcon)
        else context.getDimensionPixelSize(ColorIds.linkPaddingWithoutIcon)

        // Only the horizontal padding changes; the existing top and bottom padding stay as they
        // are.
        setPadding(paddingSize, paddingTop, paddingSize, paddingBottom)
    }

    /**
     * Each branch rebuilds the constraints of both views, so calling this again switches cleanly
     * from any earlier position.
     */
    fun setPosition(position: DesignSystemLinkPosition) {
        when (position) {
            DesignSystemLinkPosition.Right -> applyRightLayout()
            DesignSystemLinkPosition.Left -> applyLeftLayout()
            DesignSystemLinkPosition.Bottom -> applyBottomLayout()
            DesignSystemLinkPosition.Top -> applyTopLayout()
        }
    }

    /**
     * Re-enabling calls applyColors() with its defaults, which restores the stored type's normal
     * colour.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)

        if (isEnabled) applyColors()
        else applyDisabledColor()
    }

    /**
     * A resource id of 0 hides the icon with GONE, so it takes no space in the layout.
     */
    fun setIcon(@DrawableRes iconResId: Int) {
        binding.image.apply {
            setImageResource(iconResId)
            visibility = if (iconResId != 0) View.VISIBLE else View.GONE
        }
    }

    fun setLabel(text: String?) {
        binding.messageText.text = text
    }

    fun setLabel(@StringRes textResId: Int) {
        binding.messageText.setText(textResId)
    }

    /**
     * Each change in the pressed state recolours the view, using the pressed colour while pressed
     * and the normal colour once released.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        applyColors(enabled = pressed)
    }

    /**
     * A null drawable hides the icon with GONE, matching the resource-id overload.
     */
    fun setIcon(drawable: Drawable?) {
        binding.image.apply {
            setImageDrawable(drawable)
            visibility = if (drawable != null) View.VISIBLE else View.GONE
        }
    }

}
