/*
 * Lays out thumbnails in a FrameLayout, each one shifted right by the group margin of the
 * configured size. Later children draw over earlier ones wherever they overlap. The group's
 * attributes are read once at construction into helper. setItems uses helper for size, highlight
 * and margin each time it rebuilds the children. Because setItems removes every existing child
 * first, each call replaces the group's content.
 */
package br.com.qualanix.designsystem.thumbnail.group

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import br.com.qualanix.designsystem.text_view.DesignSystemTextView
import br.com.qualanix.designsystem.text_view.FontWeight
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail
import designsystem.R
import app.thumbnail.ThumbnailAttributes
import resources.getDimensionPixelSize
import resources.resolveAttributeData

class DesignSystemThumbnailGroup(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * badge goes to setBadgeCount, so it is a count and is shown only when it is above zero.
     */
    data class Item(
        val imageUrl: String,
        val badge: Int
    )

    /**
     * Assigned in init through initHelper, before setItems can be called.
     */
    private lateinit var helper: ThumbnailAttributes

    init {
        initHelper(attrs)
    }

    private fun initHelper(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.DesignSystemThumbnailGroup, 0, 0
        ).run {
            helper = ThumbnailAttributes(this)
            recycle()
        }
    }

    /**
     * Placed where a fifth thumbnail would sit: the thumbnails start at 0 to 3 margins, so the
     * counter starts at 4. It is the same square size as the images. It shows count minus 4, the
     * number of items not drawn; for example, 9 items show 5.
     */
    private fun addOverflowBadge(count: Int, margin: Int) {
        val badge = DesignSystemTextView(context).apply {
            setFontWeight(FontWeight.Medium)
            setTextColor(context.resolveAttributeData(R.attr.onSurfaceVariant))
            gravity = Gravity.CENTER
            text = context.getString(R.string.thumbnail_textview_overflow_count, count - 4)
            val badgeSize = context.getDimensionPixelSize(helper.getSize().imageSize)
            layoutParams = FrameLayout.LayoutParams(badgeSize, badgeSize).apply {
                leftMargin = margin * 4
            }
            setBackgroundResource(R.drawable.thumbnail_group_overflow)
        }
        addView(badge)
    }

    private fun addThumbnails(items: List<Item>, margin: Int) {
        // Offset of the next thumbnail: 0, then margin, then twice margin. With an 8 px margin,
        // three items sit at 0, 8 and 16 px.
        var difMargin = 0
        items.forEach { item ->
            DesignSystemThumbnail(context).apply {
                setImageSize(helper.getSize())
                // Every thumbnail gets the same highlight state from the group's attribute.
                setHighlighted(helper.getVisible())
                setBadgeCount(item.badge)
                loadImage(item.imageUrl)
                // Group thumbnails use the half border radius attribute instead of the image
                // view's default radius.
                setBorderRadius(R.attr.viewBorderRadiusHalf)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = difMargin
                }
            }.also {
                addView(it)
            }
            difMargin += margin
        }
    }

    fun setItems(items: List<Item>) {
        // Clears the previous children so that repeated calls do not add rows on top of each
        // other.
        removeAllViews()
        // Resolved once per call. The same value spaces the thumbnails and positions the counter.
        val margin = context.getDimensionPixelSize(helper.getSize().groupMargin)
        // Above five items only the first four are shown, followed by an overflow counter
        if (items.size <= 5) {
            addThumbnails(items = items, margin = margin)
        } else {
            // For example, 7 items give four thumbnails and then a counter reading 3. Exactly five
            // items are all drawn, with no counter.
            addThumbnails(items = items.subList(0, 4), margin = margin)
            addOverflowBadge(count = items.size, margin = margin)
        }
    }
}
