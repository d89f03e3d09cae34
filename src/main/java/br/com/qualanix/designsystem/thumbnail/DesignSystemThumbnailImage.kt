/*
 * Draws an image that is clipped to its background's outline and measured as a fixed square. A
 * rounded border is stroked over it. setHighlighted switches the border between a transparent
 * stroke and a theme-coloured one. Changes to borderRadius and setSize trigger a redraw or a new
 * layout pass, so no further call is needed. onDraw draws the image first and the border second,
 * so the border stays on top.
 */
package br.com.qualanix.designsystem.thumbnail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import designsystem.R
import resources.getDimensionPixelSize
import resources.resolveAttributeData
import resources.resolveAttributeDimension

class DesignSystemThumbnailImage(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    /**
     * Default border: the theme's stroke width but a transparent colour, so a thumbnail that is
     * not highlighted shows no visible border.
     */
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.TRANSPARENT
        strokeWidth = context.resolveAttributeDimension(R.attr.viewOutlineStrokeWidth)
    }

    private val selectedPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = context.resolveAttributeData(R.attr.color)
        strokeWidth = context.resolveAttributeDimension(R.attr.viewOutlineStrokeWidth)
    }

    private val rect = RectF()

    /**
     * Starts with the transparent stroke, which is the not-highlighted state.
     */
    private var currentPaint = strokePaint
    /**
     * Side length in pixels used by onMeasure. It defaults to spacing_14, the same dimension as
     * GIANT's imageSize, until setSize is called.
     */
    private var size = context.getDimensionPixelSize(R.dimen.spacing_14)
    /**
     * In pixels. This radius only shapes the stroked border. The clipping of the image follows the
     * background drawable's outline instead.
     */
    internal var borderRadius: Float = context.resolveAttributeDimension(R.attr.viewBorderRadius)
        set(value) {
            field = value
            invalidate()
        }

    init {
        initView()
    }

    private fun drawBorder(canvas: Canvas) {
        // The rect spans the full view on every draw, so the stroke is centred on the view's
        // edges.
        rect.set(0f,0f,width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, borderRadius, borderRadius, currentPaint)
    }

    private fun initView() {
        setBackgroundResource(R.drawable.background_upper_document)
        // Clipping to the background's outline gives the image the background drawable's shape.
        // Without clipToOutline, the image would draw past that shape.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }

    fun setHighlighted(highlighted: Boolean) {
        currentPaint = if (highlighted) selectedPaint else strokePaint
        invalidate()
    }

    /**
     * Calls requestLayout rather than invalidate, because size only takes effect in onMeasure.
     */
    fun setSize(size: Int) {
        this.size = size
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBorder(canvas)
    }

    // The image is always a square of the configured size
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width and height that the parent passes in are ignored.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        )
    }
}
