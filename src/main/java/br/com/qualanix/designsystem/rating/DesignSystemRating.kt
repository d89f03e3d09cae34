/*
 * Rating view that draws a centred horizontal row of star images, optionally followed by a bold
 * numeric label and a tinted highlight background. Attributes read at construction fill the type,
 * size, value and highlight fields. The size, type and value setters store their field and then
 * rebuild the whole row from all of them, while the highlight color setter only stores its field.
 * The type decides the star count and whether the number and background appear. The size supplies
 * the minimum height, star edge and font size.
 */
package br.com.qualanix.designsystem.rating

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import br.com.qualanix.designsystem.text_view.DesignSystemTextView
import br.com.qualanix.designsystem.text_view.FontWeight
import designsystem.R
import rating.ui.DefaultRatingScale
import rating.ui.RatingAttributes
import rating.ui.RatingScale
import resources.DrawableHelper
import resources.getDimensionPixelSize
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize

class DesignSystemRating(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val valueFormatter: RatingScale = DefaultRatingScale()
    /**
     * Assigned in readAttributes during init. It is read again later when the highlight background
     * picks its drawable.
     */
    private lateinit var helper: RatingAttributes

    private var highlightEnabled: Boolean = false
    /**
     * Holds an attribute id, not a color. It is resolved against the theme only when the
     * background is applied.
     */
    private var highlightColor: Int = 0

    private var type: DesignSystemRatingType = DesignSystemRatingType.Stars
    private var size: DesignSystemRatingSize = DesignSystemRatingSize.Medium
    private var value: Float = 0F

    init {
        gravity = Gravity.CENTER
        readAttributes(attrs)
    }

    private fun updateBackground() {
        if (highlightEnabled) applyBackground() else clearBackground()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val safeAttrs = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemRating)
        helper = RatingAttributes(safeAttrs)
        safeAttrs.recycle()

        // The fields must all be set before rebuildViews, because the rebuild reads every one of
        // them.
        setHighlightEnableInternal(helper.showReviews)
        setHighlightColorInternal(helper.reviewCount)
        setTypeInternal(helper.type)
        setSizeInternal(helper.size)
        setValueInternal(helper.value)

        rebuildViews()
    }

    private fun addStarViews(numberOfStars: Int, starSize: Int) {
        val color = resolveAttributeData(context, R.attr.ratingStarColor)
        repeat(numberOfStars) {
            // The number type always shows a single full star
            val drawableId = when {
                // For the number type, the single star is always full, whatever the value.
                type == DesignSystemRatingType.Number -> R.drawable.ic_star_full
                // Full is tested before half, so an index that matches both gets the full
                // drawable.
                valueFormatter.isFullStar(it, value) -> R.drawable.ic_star_full
                valueFormatter.isHalfStar(it, value) -> R.drawable.ic_star_half
                else -> R.drawable.ic_star_empty
            }
            AppCompatImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(starSize, starSize)
                // Every star uses the same tint, resolved once from the ratingStarColor theme
                // attribute before the loop.
                DrawableHelper.setImageTint(this, color)
                setImageResource(drawableId)
                addView(this)
            }
        }
    }

    private fun addNumberView(value: Float) {
        DesignSystemTextView(context).apply {
            setTextSize(size.fontSize)
            setFontWeight(FontWeight.Bold)
            // The inner spacing becomes left padding, which separates the number from the star
            // before it.
            setPadding(
                resolveAttributeDimensionPixelSize(context, R.attr.ratingInnerSpacing),
                paddingTop,
                paddingRight,
                paddingBottom
            )
            text = valueFormatter.formatRating(value)
            setTextColor(resolveAttributeData(context, R.attr.ratingTextColor))
            addView(this)
        }
    }

    private fun clearBackground() {
        background = null
        // Padding is reset to zero together with the background, which undoes applyPadding.
        setPadding(0, 0, 0, 0)
    }

    private fun applyBackground() {
        applyPadding()
        applyBackgroundDrawable(
            drawableRes = helper.starCount,
            tint = resolveAttributeData(context, highlightColor)
        )
    }

    private fun applyBackgroundDrawable(drawableRes: Int, tint: Int) {
        background = DrawableHelper.getTintedDrawable(context, drawableRes, tint)
    }

    private fun rebuildViews() {
        // The old children are removed first, so repeated setter calls don't stack duplicate stars
        // and labels.
        removeAllViews()
        minimumHeight = context.getDimensionPixelSize(size.minHeight)
        val numberOfStars = type.starsCount
        val starSize = context.getDimensionPixelSize(size.starSize)
        addStarViews(numberOfStars, starSize)
        // Only the number type gets the label and a background update. Stars gives five images,
        // Number gives one star plus the text. A view switched from Number to Stars keeps whatever
        // background it had.
        if (type == DesignSystemRatingType.Number) {
            addNumberView(value)
            updateBackground()
        }
    }

    private fun applyPadding() {
        val hPadding = resolveAttributeDimensionPixelSize(context, R.attr.ratingHorizontalPadding)
        val vPadding = resolveAttributeDimensionPixelSize(context, R.attr.ratingInnerSpacing)
        setPadding(hPadding, vPadding, hPadding, vPadding)
    }

    /**
     * The value stays in the field until the next rebuild of a Number-type view, which is when it
     * takes effect.
     */
    private fun setHighlightColorInternal(@AttrRes numberOfReviews: Int) {
        highlightColor = numberOfReviews
    }

    private fun setHighlightEnableInternal(highlight: Boolean) {
        highlightEnabled = highlight
    }

    private fun setSizeInternal(size: DesignSystemRatingSize) {
        this.size = size
    }

    private fun setTypeInternal(type: DesignSystemRatingType) {
        this.type = type
    }

    private fun setValueInternal(value: Float) {
        this.value = value
    }

    fun setHighlightColor(@AttrRes numberOfReviews: Int) {
        setHighlightColorInternal(numberOfReviews)
    }

    fun setSize(size: DesignSystemRatingSize) {
        setSizeInternal(size)
        rebuildViews()
    }

    fun setType(type: DesignSystemRatingType) {
        setTypeInternal(type)
        rebuildViews()
    }

    fun setValue(value: Float) {
        setValueInternal(value)
        rebuildViews()
    }
}
