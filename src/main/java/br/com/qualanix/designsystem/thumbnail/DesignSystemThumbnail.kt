/*
 * Shows a thumbnail image with either a numeric counter or a tag beside it. It inflates its layout
 * into itself and reads its XML attributes once, at construction. Image, size, highlight and
 * radius calls are passed on to the layout's thumbnail view. The title and tag views are switched
 * so that at most one of them is visible. The public setters can be called again later to change
 * any of these values without reading the attributes again.
 */
package br.com.qualanix.designsystem.thumbnail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import attributes.DesignSystemThumbnailAttributes
import app.bindings.ThumbnailBinding
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import br.com.qualanix.designsystem.utils.load as loadImage
import designsystem.R
import resources.getDimensionPixelSize
import resources.resolveAttributeDimension

class DesignSystemThumbnail constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ThumbnailBinding

    init {
        inflate(context, R.layout.thumbnail, this)
        // Binding has to come after inflate, because the child views exist only once the layout
        // has been inflated into this ConstraintLayout.
        binding = ThumbnailBinding.bind(this)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemThumbnail, 0, 0)
        val layoutAttr = DesignSystemThumbnailAttributes(typedArray)

        setImageRes(layoutAttr.imageRes)
        setImageSize(layoutAttr.size)
        setHighlighted(layoutAttr.highlighted)

        // -1 means no tag icon was configured, so the counter is shown instead
        if (layoutAttr.badge != -1) {
            showTag(layoutAttr.badge, layoutAttr.tagType)
        } else {
            setBadgeCount(layoutAttr.count)
        }

        // Recycled last because layoutAttr wraps this typed array, so every read through it must
        // happen before this call.
        typedArray.recycle()
    }

    /**
     * A count of zero or less hides the counter. The tag is hidden in both branches, so this also
     * clears a tag that showTag displayed earlier. For example, 3 shows "3" and 0 shows neither
     * view.
     */
    fun setBadgeCount(count: Int) {
        if (count > 0) {
            binding.title.text = count.toString()
            binding.title.visibility = VISIBLE
            binding.tag.visibility = GONE
        } else {
            binding.title.visibility = GONE
            binding.tag.visibility = GONE
        }
    }

    /**
     * Hides the counter, then sets the icon and type before asking the tag to update its icon
     * layout.
     */
    fun showTag(icon: Int, type: DesignSystemTagType) {
        binding.title.visibility = GONE
        binding.tag.visibility = VISIBLE
        binding.tag.setIcon(icon)
        binding.tag.setType(type)
        binding.tag.updateIconLayout()
    }

    fun setHighlighted(highlighted: Boolean) {
        binding.thumbnail.setHighlighted(highlighted)
    }

    fun setImageRes(resId: Int) {
        binding.thumbnail.setImageResource(resId)
    }

    fun setImageDrawable(drawable: Drawable?) {
        binding.thumbnail.setImageDrawable(drawable)
    }

    fun loadImage(imageUrl: String) {
        binding.thumbnail.loadImage(imageUrl)
    }

    /**
     * radius is a theme attribute id, not a pixel value. It is resolved against this view's
     * context. The group uses it to apply the half radius.
     */
    internal fun setBorderRadius(radius: Int) {
        binding.thumbnail.borderRadius = context.resolveAttributeDimension(radius)
    }

    /**
     * size.imageSize is a dimension resource id. It is converted to pixels here and passed to the
     * thumbnail view as a square side.
     */
    fun setImageSize(size: DesignSystemThumbnailSize) {
        val dimen = context.getDimensionPixelSize(size.imageSize)
        binding.thumbnail.setSize(dimen)
    }
}
