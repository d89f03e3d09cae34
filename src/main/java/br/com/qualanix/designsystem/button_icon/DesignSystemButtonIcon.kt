/*
 * Builds a square icon button that holds an icon and a progress indicator. During construction it
 * reads the styled XML attributes once and applies the label, icon, type styling, size and state
 * animator from them. onMeasure forces both dimensions to the stored size, so that size must be
 * set before the first measure pass, and the init block does this. setType changes the background,
 * the icon tint and the indicator color together from one enum value.
 */
package br.com.qualanix.designsystem.button_icon

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.bindings.ImageProgressBinding
import app.designsystem.buttonicon.ButtonIconAttributes
import resource.LayoutIds
import app.resource.StyleableAttrs
import resources.DrawableHelper
import resources.resolveAttributeData

class DesignSystemButtonIcon constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Declared before the init block so the inflated views exist when applyAttributes runs,
     * because Kotlin runs property initializers and init blocks in textual order.
     */
    private val binding: ImageProgressBinding =
        ImageProgressBinding.bind(inflate(context, LayoutIds.buttonIcon, this))
    /**
     * Stays 0 until applyAttributes copies the attribute dimension into it; at 0, onMeasure would
     * size the view as 0 by 0.
     */
    private var iconSize = 0

    init {
        applyAttributes(attrs)
    }

    private fun ButtonIconAttributes.applyContentDescription() {
        binding.icon.contentDescription = label
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Default style attribute and default style resource are both 0, so values come only from
        // the XML attributes and the theme.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.DesignSystemButtonIcon, 0, 0)
        ButtonIconAttributes(context, ta).apply {
            applyContentDescription()
            setIcon(iconResourceId)
            setType(type)
            iconSize = iconDimension
            stateListAnimator = animator
        }
        // Recycled after the apply block has used the attributes; the array must not be read past
        // this point.
        ta.recycle()
    }

    // Always measured as a square of the configured size
    override fun onMeasure(width: Int, height: Int) {
        super.onMeasure(
            makeMeasureSpec(iconSize, EXACTLY),
            makeMeasureSpec(iconSize, EXACTLY)
        )
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    /**
     * The loading color is a theme attribute resolved against the current context, while the tint
     * and the background are plain resources.
     */
    fun setType(type: DesignSystemButtonIconType) {
        setBackgroundResource(type.background)
        binding.icon.imageTintList = DrawableHelper.getColorStateList(context, type.iconColorSelector)
        binding.progressIndicator.setIndicatorColor(context.resolveAttributeData(type.loadingColorAttr))
    }
}
