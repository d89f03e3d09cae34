/*
 * Builds a badge view that inflates an icon-and-title layout into itself and styles it from XML
 * attributes during construction. The constructor inflates and binds the children first, then
 * readAttributes creates the BadgeStyle that the public color setters later use for the default
 * background. Styling runs in a fixed order: default background, then the type's padding and child
 * visibility, then any XML tints, so a later step can replace the background an earlier step set.
 */
package br.com.qualanix.designsystem.badge

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ImageTextBinding
import app.resource.StringIds
import app.resource.StyleableAttrs
import resources.DrawableHelper
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize
import ui.badge.BadgeStyle

class DesignSystemBadge(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val binding: ImageTextBinding

    /**
     * Assigned in readAttributes during init, so it is set before any public setter can run.
     */
    private lateinit var helper: BadgeStyle

    init {
        inflate(context, StringIds.badgeLayout, this)
        binding = ImageTextBinding.bind(this)
        readAttributes(attrs)
    }

    /**
     * Resolves the theme attribute against this view's context and sets the style's default
     * background, tinted with the result, as the background, replacing any earlier one.
     */
    fun setBadgeColor(@AttrRes color: Int) {
        val data = resolveAttributeData(context, color)
        applyBackground(helper.defaultBackground, data)
    }

    fun setBadgeContentColor(@AttrRes color: Int) {
        val data = resolveAttributeData(context, color)
        applyContentColor(data)
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setText(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    fun setText(title: String?) {
        binding.title.text = title
    }

    // A value of 0 means the color was not set in XML
    private fun applyBadgeColors(badgeTint: Int, contentTint: Int) {
        // Because the check compares against 0, an XML tint of fully transparent black
        // (0x00000000) is handled the same as an absent one.
        if (badgeTint != 0) {
            applyBackground(helper.defaultBackground, badgeTint)
        }
        if (contentTint != 0) {
            applyContentColor(contentTint)
        }
    }

    private fun applyContentColor(tint: Int) {
        binding.icon.tintIcon(tint)
        binding.title.setTextColor(tint)
    }

    private fun applyType(type: DesignSystemBadgeType) {
        // The padding attribute is resolved to pixels from the theme and applied equally on all
        // four sides; ICON uses its own padding attribute, and the other types share the default
        // one.
        val resolvePadding = resolveAttributeDimensionPixelSize(context, type.padding)
        setPadding(resolvePadding, resolvePadding, resolvePadding, resolvePadding)

        with(binding) {
            when (type) {
                DesignSystemBadgeType.TEXT -> {
                    icon.visibility = View.GONE
                    title.visibility = View.VISIBLE
                }
                DesignSystemBadgeType.ICON -> {
                    icon.visibility = View.VISIBLE
                    title.visibility = View.GONE
                }
                DesignSystemBadgeType.TEXT_ICON -> {
                    icon.visibility = View.VISIBLE
                    title.visibility = View.VISIBLE
                }
                // NOTIFICATION hides both children and also replaces the background set at the
                // start of readAttributes.
                DesignSystemBadgeType.NOTIFICATION -> {
                    icon.visibility = View.GONE
                    title.visibility = View.GONE

                    setBackgroundResource(helper.defaultText)
                }
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context
            .obtainStyledAttributes(attrs, StyleableAttrs.DesignSystemBadge, 0, 0)
            .run {
                helper = BadgeStyle(this)

                setBackgroundResource(helper.defaultBackground)

                applyType(helper.badgeType)

                // Runs after applyType, so a nonzero badge tint replaces a NOTIFICATION background
                // with the tinted default background.
                applyBadgeColors(helper.badgeTint, helper.contentTint)

                recycle()
            }
    }

    private fun applyBackground(@DrawableRes background: Int, tint: Int) {
        this.background = DrawableHelper.getTintedDrawable(context, background, tint)
    }

    private fun ImageView.tintIcon(@ColorInt color: Int) {
        DrawableHelper.setImageTint(this, color)
    }
}
