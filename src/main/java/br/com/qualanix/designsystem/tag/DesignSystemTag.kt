/*
 * Builds a pill-shaped tag from an inflated icon-and-text layout, applying size, type, icon and
 * text read from XML at construction. The stored size fixes the measured height; the type resolves
 * theme attributes into a shared text and icon tint and a tinted full-radius background. Icon and
 * text are shown only when they have content.
 */
package br.com.qualanix.designsystem.tag

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import bindings.ImageTextBinding
import designsystem.R
import resources.DrawableHelper
import resources.getDimensionPixelSize
import resources.resolveAttributeData
import tag.TagAttributes

class DesignSystemTag(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ImageTextBinding.inflate(LayoutInflater.from(context), this)
    private var size: DesignSystemTagSize = DesignSystemTagSize.Medium

    init {
        gravity = Gravity.CENTER
        // The typed array is read fully by applyAttributes before recycle, since it must not be
        // used afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemTag).run {
            applyAttributes()
            recycle()
        }
    }

    private fun TypedArray.applyAttributes() = run {
        val tagAttribute = TagAttributes(context, this@applyAttributes)
        setPadding(tagAttribute.color, paddingTop, tagAttribute.color, paddingBottom)
        setSize(tagAttribute.size)
        setType(tagAttribute.type)
        setIcon(tagAttribute.resourceId)
        setText(tagAttribute.text)
    }

    /**
     * Replaces the icon's layout params with a square whose side is the ds_spacing_3xs dimension
     * and whose end margin is zero.
     */
    fun updateIconLayout() {
        context.run {
            val iconSize = getDimensionPixelSize(R.dimen.ds_spacing_3xs)
            val layoutParams = LayoutParams(iconSize, iconSize).apply {
                setMarginEnd(0)
            }
            binding.icon.layoutParams = layoutParams
        }
    }

    private fun applyBackground(@ColorInt color: Int) = run {
        background = DrawableHelper.getTintedDrawable(context, R.drawable.ds_background_full_radius, color)
    }

    private fun applyTypeColors(type: DesignSystemTagType) = run {
        context.resolveAttributeData(type.tintColor).let {
            DrawableHelper.setImageTint(binding.icon, it)
            binding.text.setTextColor(it)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always fixed by the tag size
        val newHeightSpec = View.MeasureSpec.makeMeasureSpec(
            context.getDimensionPixelSize(size.height),
            View.MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    fun setType(type: DesignSystemTagType) {
        applyTypeColors(type)
        // Text and icon take the resolved tint attribute; the background is the full-radius
        // drawable tinted with the resolved background attribute.
        applyBackground(context.resolveAttributeData(type.backgroundColor))
    }

    fun setSize(size: DesignSystemTagSize) = run {
        binding.text.setTextSize(size.textSize)
        // Text size is applied on every call, but the stored size that onMeasure reads is updated
        // and a redraw requested only on change.
        if (size != this.size) {
            this.size = size
            invalidate()
        }
    }

    fun setText(text: String?) = run {
        binding.text.text = text
        // Null, empty or whitespace-only text such as " " hides the text view.
        binding.text.isVisible = text.isNullOrBlank().not()
    }

    fun setIcon(icon: Int) = run {
        binding.icon.setImageResource(icon)
        // Resource id 0 means no icon and hides the image view.
        binding.icon.isVisible = icon != 0
    }

    fun setText(@StringRes resId: Int) = setText(context.getString(resId))
    fun setIcon(drawable: Drawable?) = run {
        binding.icon.setImageDrawable(drawable)
        binding.icon.isVisible = drawable != null
    }
}
