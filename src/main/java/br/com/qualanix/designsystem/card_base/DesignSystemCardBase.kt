/*
 * A vertical LinearLayout card whose padding, tinted background and elevation come from XML
 * attributes read once through DesignSystemCardBaseHelper. The helper stays alive after
 * construction and keeps the current padding choice, which the footer methods read later. An
 * optional footer with a divider and a link is created on first use, and showing or hiding it
 * changes only the bottom padding. Public setters change the colour, gradient, elevation and
 * padding afterwards.
 */
package br.com.qualanix.designsystem.card_base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.bindings.DivisorLinkBinding
import app.resource.AttrIds
import app.resource.StyleableAttrs
import gradient.Gradient
import resources.DrawableHelper
import resources.resolveAttributeDimension
import resources.resolveAttributeDimensionPixelSize

open class DesignSystemCardBase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Set inside readAttributes during init, so every public method can rely on it.
     */
    private lateinit var helper: DesignSystemCardBaseHelper

    init {
        orientation = VERTICAL
        readAttributes(attrs)
        // Clips children to the background's outline, so content follows the card's rounded shape.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, StyleableAttrs.designSystemCardBase, 0, 0)
        helper = DesignSystemCardBaseHelper(context, array)

        // Calls the enum overload below, which stores the padding in the helper and applies it to
        // all four sides.
        setPadding(helper.padding)
        setCardBackground(helper.backgroundRes, helper.backgroundColor)
        elevation = helper.elevation
        // Safe to recycle here because the helper copies every value in its constructor.
        array.recycle()
    }

    private fun setCardBackground(@DrawableRes backgroundRes: Int, @ColorInt tintColor: Int) {
        background = DrawableHelper.getTintedDrawable(context, backgroundRes, tintColor)
    }

    /**
     * Inflated on first access; calling hideFooter before any showFooter still creates the footer,
     * only to hide it.
     */
    private val footerBinding by lazy {
        DivisorLinkBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    fun hideFooter() {
        footerBinding.divider.isVisible = false
        footerBinding.link.isVisible = false

        val padding = helper.paddingPx(context)
        // The bottom goes back to the full padding of the current choice, e.g. 24px if
        // spacingLarge resolves to 24px.
        setPadding(paddingLeft, paddingTop, paddingRight, padding)
    }

    fun showFooter(@StringRes label: Int, icon: Int = 0, listener: OnClickListener) =
        showFooter(context.getString(label), icon, listener)

    fun showFooter(label: String, icon: Int = 0, listener: OnClickListener) {
        footerBinding.apply {
            divider.isVisible = true

            link.apply {
                isVisible = true
                setLabel(label)
                setIcon(icon)
                setOnClickListener(listener)
            }
        }
        // With a footer the bottom padding is halved by integer division: 24px becomes 12, 25px
        // becomes 12.
        val padding = helper.halfPadding(context)
        setPadding(paddingLeft, paddingTop, paddingRight, padding)
    }

    fun setElevated(isElevated: Boolean) {
        elevation = helper.resolveElevation(context, isElevated)
    }

    /**
     * Keeps the same background drawable and only changes its tint, using a colour resolved from a
     * theme attribute.
     */
    fun setCardColor(@AttrRes colorAttr: Int) =
        setCardBackground(
            helper.backgroundRes,
            helper.resolveColor(context, colorAttr)
        )

    fun setCardGradient(gradient: Gradient) {
        val drawable = gradient.createDrawable(context)
        // The gradient gets the theme's card corner radius, so the outline clipping set in init
        // still matches the shape.
        drawable.cornerRadius = context.resolveAttributeDimension(AttrIds.cardCornerRadius)
        background = drawable
    }

    fun setPadding(padding: DesignSystemCardBasePadding) {
        // Stored first so later hideFooter and showFooter calls measure from this padding.
        helper.padding = padding
        context.resolveAttributeDimensionPixelSize(padding.paddingAttr)
            .also { setPadding(it, it, it, it) }
    }
}
