/*
 * Draws the image, then strokes a rounded border over the full bounds with the helper's paint.
 * Setting the radius or colour stores the value and invalidates, so the next onDraw picks it up.
 * Content is clipped to the background's outline.
 */
package br.com.qualanix.designsystem.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

class AvatarImage(context : Context, attrs : AttributeSet?) : AppCompatImageView(context, attrs) {

  private val borderHelper = AvatarBorderHelper(context)
  private val borderRect = RectF()

  var borderRadius : Float = 0f
    set(value) {
      field = value
      invalidate()
    }

  var borderColor : AvatarBorderHelper.Color = AvatarBorderHelper.Color.Default
    set(value) {
      field = value
      borderHelper.setColor(value)
      invalidate()
    }

  override fun onDraw(canvas : Canvas) {
    super.onDraw(canvas)
    drawBorder(canvas)
  }

  private fun drawBorder(canvas : Canvas) {
    // A stroke is centred on its rectangle, so half the stroke width lies outside the view's
    // bounds.
    borderRect.set(0F, 0F, width.toFloat(), height.toFloat())

    canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderHelper.getPaint())
  }

  private fun setupOutline() {
    outlineProvider = ViewOutlineProvider.BACKGROUND

    clipToOutline = true
  }

  init {
    setupOutline()
  }
}
